/*
 * Shows a transaction-failed notice whose text is the reason string carried by the message, in a
 * plain white bubble with both avatars hidden.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TransactionFailedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class TransactionFailedHolder extends MessageContentHolder {
    /**
     * Looked up once in the constructor and overwritten on every bind.
     */
    public TextView tvReason;
    public TransactionFailedHolder(View itemView) {
        super(itemView);
        tvReason = itemView.findViewById(R.id.tvReason);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_transactionfailed;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        // The cast has no type check, so this holder depends on receiving only
        // `TransactionFailedMessageBean` messages.
        tvReason.setText(((TransactionFailedMessageBean)msg).getReason());
    }
}
