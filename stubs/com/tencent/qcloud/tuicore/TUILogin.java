// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore), whose source is not in the
// repo: logs in to IM through V2TIMManager, which keeps the session.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // context and sdkAppId are ignored here; TUIKit's login uses them to initialise the IM SDK
        // before logging in.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** The logged-in IM user's id, null before a login. */
    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
