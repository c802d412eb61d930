// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore), whose source is not in the
// repo: the result callback of TUILogin.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
