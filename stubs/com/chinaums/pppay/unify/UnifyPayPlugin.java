// Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served), which hands the
// request to a payment app. There is no payment app here: the request is kept as the one waiting
// and nothing is paid, so the backend's payment stays unpaid unless a test marks it paid there.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    /** The last request sent, still waiting for a payment app. */
    public UnifyPayRequest pending;

    /**
     * The context is ignored here, while the real plugin uses it to open the payment app.
     */
    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        pending = request;
    }
}
