// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): what the chat does
// when a message row's parts are tapped.
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * Only the avatar tap is declared here. TUIKit's listener also has callbacks such as long-pressing
 * a message.
 */
public interface OnItemClickListener {
    void onUserIconClick(View view, int position, TUIMessageBean messageInfo);
}
