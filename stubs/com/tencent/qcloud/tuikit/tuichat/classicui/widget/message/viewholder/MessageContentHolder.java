// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat), whose source is not in
// the repo: one message row (message_adapter_item_content): the sender's avatar on the left for
// others and on the right for the user, the sender's name, and the bubble (msgArea) holding the
// kind's own layout (getVariableLayout) in msgContentFrame.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.component.SelectTextHelper;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public TextView usernameText;
    public LinearLayout msgAreaAndReply;
    public LinearLayout msgArea;
    public FrameLayout msgContentFrame;
    protected SelectTextHelper selectableTextHelper;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgAreaAndReply = itemView.findViewById(R.id.msg_area_and_reply);
        msgArea = itemView.findViewById(R.id.msg_area);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        selectableTextHelper = new SelectTextHelper(msgContentFrame);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** The parts every row has, then the kind's own. A recycled row is reset first. */
    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        usernameText.setVisibility(View.VISIBLE);
        usernameText.setText(msg.getSender());
        msgAreaAndReply.setGravity(self ? Gravity.END : Gravity.START);
        msgArea.setBackgroundResource(self ? R.drawable.bg_right_ffffff_8 : R.drawable.bg_ffffff_r8);
        View.OnClickListener iconClick = v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        layoutVariableViews(msg, position);
    }
}
