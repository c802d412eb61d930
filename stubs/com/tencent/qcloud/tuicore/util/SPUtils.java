// Stand-in for TUICore's SPUtils (com.tencent.qcloud.tuicore.util), whose source is not in the
// repo: string values kept in the app's shared preferences.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the publishing form remembers between uses (contact details, trade times). Kept apart
 * from MySPUtils, so logging out keeps them.
 */
public class SPUtils {
    private static final String SP_NAME = "tuicore_sp";
    private static SPUtils instance;

    private SPUtils() {
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return MySPUtils.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return getSp().getString(key, "");
    }
}
