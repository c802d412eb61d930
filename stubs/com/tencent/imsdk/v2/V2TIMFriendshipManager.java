// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): the logged-in user's black
// list, kept by the IM server stand-in (TIMServer). Callbacks are answered at once on the calling
// thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (TIMServer.getInstance()) {
            for (String userID : TIMServer.getInstance().blackList(loginUser)) {
                list.add(new V2TIMFriendInfo(userID));
            }
        }
        callback.onSuccess(list);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (TIMServer.getInstance()) {
            Set<String> blackList = TIMServer.getInstance().blackList(loginUser);
            for (String userID : userIDList) {
                if (add) {
                    blackList.add(userID);
                } else {
                    blackList.remove(userID);
                }
                results.add(new V2TIMFriendOperationResult());
            }
        }
        callback.onSuccess(results);
    }
}
