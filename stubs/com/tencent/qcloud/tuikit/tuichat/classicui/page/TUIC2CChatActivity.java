// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): the one-to-one chat
// screen (TUIBaseChatActivity with chatType 1).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
