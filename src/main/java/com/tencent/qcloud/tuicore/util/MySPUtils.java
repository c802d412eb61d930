/*
 * A singleton over one private preferences file that stores strings and booleans and caches the
 * parsed logged-in user. Every access goes through the application context that init saves.
 * Writing the user key or clearing the file drops the cached user, so the next read parses the
 * stored JSON again.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The app's own preferences: the logged-in user (JSON under SpConstant.USER_INFO) and a few flags.
 * init(Context) must run first, from the Application's onCreate.
 */
public class MySPUtils {
    private static final String SP_NAME = "my_sp";
    private static Context appContext;
    private static MySPUtils instance;
    /**
     * The user read from the preferences, kept so that callers changing its fields change the one
     * object they save afterwards. Dropped whenever USER_INFO is written or cleared.
     */
    private User myUserInfo;

    private MySPUtils() {
    }

    public static void init(Context context) {
        // Keeping the application context rather than the one passed avoids holding an Activity
        // for the life of the process.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Synchronized so that threads calling at the same time get one shared instance.
     */
    public static synchronized MySPUtils getInstance() {
        if (instance == null) {
            instance = new MySPUtils();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public synchronized User getMyUserInfo() {
        if (myUserInfo == null) {
            String json = getString(SpConstant.USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                // The parsed user is returned on later calls until put on USER_INFO or clear drops
                // it; an empty stored value leaves it null.
                myUserInfo = new Gson().fromJson(json, User.class);
            }
        }
        return myUserInfo;
    }

    public synchronized void put(String key, String value) {
        // commit writes synchronously, so the value is stored before this method returns.
        getSp().edit().putString(key, value).commit();
        if (SpConstant.USER_INFO.equals(key)) {
            // Dropping the cache makes the next getMyUserInfo parse the JSON that was just
            // written.
            myUserInfo = null;
        }
    }

    public void put(String key, boolean value) {
        getSp().edit().putBoolean(key, value).commit();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return getSp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    /**
     * Logs out: drops the stored user and every other value kept here.
     */
    public synchronized void clear() {
        getSp().edit().clear().commit();
        myUserInfo = null;
    }
}
