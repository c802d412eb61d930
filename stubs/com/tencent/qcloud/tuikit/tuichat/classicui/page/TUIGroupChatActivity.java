// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): the group chat screen
// (TUIBaseChatActivity with chatType 2), which the pay-status card opens by name.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
}
