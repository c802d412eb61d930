/*
 * Shows a fixed layout with both avatars hidden and the bubble on the bg_ffffff_r8 background. It
 * reads nothing from the message, so every item of this type looks the same.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class RecyclerRevocationHolder
        extends com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder {

    public RecyclerRevocationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_reply_recyclerrevocation;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_ffffff_r8);
    }
}
