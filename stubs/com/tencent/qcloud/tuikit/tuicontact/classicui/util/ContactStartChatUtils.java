// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact), whose source is
// not in the repo, as the app customised it (a fifth parameter, the goods the chat is about):
// opens the chat with a user (chatType 1) or a group (2).
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

public class ContactStartChatUtils {

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("groupType", groupType);
        bundle.putString("chatGoodsID", goodsId);
        TUICore.startActivity(chatType == 2 ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
