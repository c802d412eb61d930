/*
 * Shows a fixed "quotation suspended" notice: the layout carries all content, and the bind only
 * restyles the bubble and hides both avatars, without reading anything from the message.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class SuspendQuotationMessageHolder extends MessageContentHolder {

    public SuspendQuotationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.suspendquotation_message_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // Nothing from `msg` is read, so every message of this type looks identical.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);

    }
}
