// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): making, sending, reading and
// marking read messages, for the logged-in user, through the IM server stand-in (TIMServer).
// Callbacks are answered at once on the calling thread.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /** Sends to a user (receiver) or to a group (groupID); priority and push info are not used here. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver");
            return null;
        }
        // onlineUserOnly is ignored as well, so the message is stored and counted like any other;
        // the real SDK neither keeps such messages in history nor delivers them to offline users.
        int code = TIMServer.getInstance().deliver(message, loginUser, groupID == null || groupID.isEmpty() ? receiver : null,
                groupID == null || groupID.isEmpty() ? null : groupID);
        if (code != 0) {
            callback.onError(code, "blocked by the receiver");
            return null;
        }
        callback.onSuccess(message);
        return message.getMsgID();
    }

    /** The last count messages with a user, newest first (lastMsg is not used: there is one page). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(newestFirst(TIMServer.getInstance().history(loginUser, userID, null), count));
    }

    /** The last count messages of a group, newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // lastMsg is ignored here too, so every call returns the same newest page; the real SDK
        // continues from before lastMsg.
        callback.onSuccess(newestFirst(TIMServer.getInstance().history(loginUser, null, groupID), count));
    }

    /** Marks everything in the chat with a user read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(userID, null, callback);
    }

    /** Marks everything in a group read. */
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(null, groupID, callback);
    }

    private static void markRead(String userID, String groupID, V2TIMCallback callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMServer.getInstance().markRead(loginUser, userID, groupID);
        callback.onSuccess();
    }

    private static List<V2TIMMessage> newestFirst(List<V2TIMMessage> oldestFirst, int count) {
        Collections.reverse(oldestFirst);
        return oldestFirst.size() > count ? oldestFirst.subList(0, count) : oldestFirst;
    }
}
