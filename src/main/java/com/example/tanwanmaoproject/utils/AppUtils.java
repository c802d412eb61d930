/*
 * Forwards the version-name lookup to VersionUtils and adds no logic of its own.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;

public class AppUtils {

    /**
     * The versionName of the installed app, as VersionUtils reads it.
     */
    public static String getVersionName(Context context) {
        return VersionUtils.getVersionName(context);
    }
}
