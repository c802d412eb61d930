// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), whose native libraries and
// Tencent's IM servers are not available here: the login session and the own profile are kept
// in memory; conversations, messages, black lists and profiles are kept by the IM server stand-in (TIMServer).
// Callbacks are answered at once on the calling thread.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    // the IM SDK's error codes for these cases
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private volatile String loginUser;
    private V2TIMUserFullInfo selfInfo;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /** Logs in when a user id and its signature are given; the user stays logged in until the process ends. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty signature is accepted and no initSDK call is needed first, whereas the
        // real SDK needs initSDK before login and has its server verify the signature.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (!userID.equals(loginUser)) {
            selfInfo = null;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    /** The logged-in user's id, null before a login. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        selfInfo = info;
        info.userID = loginUser;
        TIMServer.getInstance().setProfile(loginUser, info);
        callback.onSuccess();
    }

    /** The profiles of the given users; one who never set a profile has an empty one. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            infos.add(TIMServer.getInstance().profile(userID));
        }
        callback.onSuccess(infos);
    }
}
