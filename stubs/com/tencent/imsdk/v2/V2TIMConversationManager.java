// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): the logged-in user's
// conversations, kept by the IM server stand-in (TIMServer). Callbacks are answered at once on the
// calling thread.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /**
     * The first count conversations, the one with the newest message first (nextSeq is not used:
     * there is one page).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = TIMServer.getInstance().conversations(loginUser);
        callback.onSuccess(new V2TIMConversationResult(all.size() > count ? all.subList(0, count) : all));
    }
}
