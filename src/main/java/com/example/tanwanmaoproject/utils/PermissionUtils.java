/*
 * Checks one runtime permission for the app through ContextCompat, and any answer other than
 * PERMISSION_GRANTED reads as false.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Whether the app holds the permission now; a permission refused or never asked for is false.
     */
    public static boolean isAuthorized(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
