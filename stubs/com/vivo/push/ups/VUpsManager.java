// Stand-in for the vivo push SDK (com.vivo.push): push needs a vivo phone's push service, which
// is not here, so every request is answered with the "not supported" code and no token.
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {
    // the push service of this device does not support vivo push
    private static final int CODE_NOT_SUPPORTED = 101;

    private static final VUpsManager instance = new VUpsManager();

    public static VUpsManager getInstance() {
        return instance;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        callback.onResult(new CodeResult(CODE_NOT_SUPPORTED));
    }

    /**
     * appId, appKey and appSecret are ignored; the callback gets the not-supported code and a null
     * token at once.
     */
    public void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallback callback) {
        callback.onResult(new TokenResult(CODE_NOT_SUPPORTED, null));
    }
}
