/*
 * Holder for a merchant-changing notice that takes no data from the message. Each bind hides both
 * avatars and sets the bg_ffffff_r8 background on the message area, so only the layout's own
 * content is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class MerchantChangingHolder extends MessageContentHolder {
    public MerchantChangingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_reply_merchantchanging;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_ffffff_r8);
    }
}
