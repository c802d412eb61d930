// Stand-in for XXPermissions' com.hjq.permissions.Permission: permission names.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    /** Granted in the system's "all files access" page, not in a dialog (Android 11+). */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
