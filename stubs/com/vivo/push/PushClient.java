// Stand-in for the vivo push SDK (com.vivo.push): push needs a vivo phone's push service, which
// is not here, so turning push on fails with the "not supported" code and no regId is issued.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    // the push service of this device does not support vivo push
    private static final int CODE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /**
     * The listener is answered at once, on the caller's thread, without the device push service
     * that vivo's client asks.
     */
    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(CODE_NOT_SUPPORTED);
    }

    /** The id this device is registered under: none, as turning push on never succeeds here. */
    public String getRegId() {
        return null;
    }
}
