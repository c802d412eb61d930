/*
 * Shows a "waiting for customer service" notice in its own bubble style, hiding both avatars and
 * the sender name. The text comes from the message's `msgContent` when the message has the
 * expected bean type.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.WaitingForCustomerServiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class WaitingForCustomerServiceMessageHolder extends MessageContentHolder{
    private TextView tvTitleContext;
    public WaitingForCustomerServiceMessageHolder(View itemView) {
        super(itemView);
        tvTitleContext = itemView.findViewById(R.id.tvTitleContext);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_waitingforcustomerservice;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Uses the `_1` variant of the white bubble drawable, unlike the other cards in this
        // package.
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8_1);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        // The sender name is hidden as well as both avatars, so only the notice text remains.
        usernameText.setVisibility(View.GONE);
        // For any other message type the text view keeps the value from an earlier binding of this
        // recycled holder.
        if (msg instanceof WaitingForCustomerServiceMessageBean){
            tvTitleContext.setText(((WaitingForCustomerServiceMessageBean) msg).msgContent);
        }
    }
}
