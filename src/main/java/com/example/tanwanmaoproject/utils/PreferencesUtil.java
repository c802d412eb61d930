/*
 * Reads and writes boolean flags in one private preferences file through a lazily made single
 * instance.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App status flags (such as the privacy agreement) kept in their own SharedPreferences file,
 * apart from the user data, so that clearing the user keeps them.
 */
public class PreferencesUtil {
    private static final String FILE_NAME = "app_status";
    private static PreferencesUtil instance;

    private PreferencesUtil() {
    }

    /**
     * Synchronized so two threads cannot each create an instance; the instance holds no state of
     * its own.
     */
    public static synchronized PreferencesUtil getInstance() {
        if (instance == null) {
            instance = new PreferencesUtil();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return MyTeUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getAppStatusBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putAppStatusBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes the file in the background.
        getSp().edit().putBoolean(key, value).apply();
    }
}
