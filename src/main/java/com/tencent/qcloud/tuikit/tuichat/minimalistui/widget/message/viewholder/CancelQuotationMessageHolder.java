/*
 * Holder for the cancel-quotation notice, which shows a static layout with no data from the
 * message. Each bind hides both avatars and gives the message area the bg_right_ffffff_8
 * background.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class CancelQuotationMessageHolder extends MessageContentHolder {
    public CancelQuotationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_cancelquotation;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
    }
}
