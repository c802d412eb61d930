/*
 * Keeps a process-wide Context that callers store and read back, and reads the app's version name
 * from the package manager. getVersionName does not use the stored Context but the one from
 * MyTeUtils. MyTeUtils.init must therefore have run first, or that call throws.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ContextUtils {
    private static Context mContext;

    public static Context getSharedContext() {
        return mContext;
    }

    public static void saveCurrentContext(Context context) {
        mContext = context;
    }

    public static String getVersionName() {
        Context content = MyTeUtils.getContext();
        if (content == null) {
            return null;
        }
        PackageManager packageManager = content.getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
             // Looks up the app's own package with flags 0. If the lookup fails, the stack trace
             // is printed and null is returned rather than the empty starting value.
             packageInfo = packageManager.getPackageInfo(content.
                    getApplicationContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return versionName;

    }
}
