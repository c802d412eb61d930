/*
 * Routes the camera permission result for SettingActivity. If granted, it runs
 * onCameraNeedsPermission. If refused and the system will not prompt again, it runs
 * storeListOnNeverAskAgain. Any other refusal runs onCameraPermissionDenied.
 */
@file:JvmName("SettingActivityPermissionsDispatcher")

package com.example.tanwanmaoproject.ui.fragment.my

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * The camera request of the video certification entry; results with other codes are ignored.
 */
private const val REQUEST_ONCAMERANEEDSPERMISSION = 6
/**
 * The permissions checked for the rationale; here only the camera.
 */
private val PERMISSION_ONCAMERANEEDSPERMISSION = arrayOf(Manifest.permission.CAMERA)

fun SettingActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONCAMERANEEDSPERMISSION -> {
            // Every entry in grantResults must be granted for this branch.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraNeedsPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONCAMERANEEDSPERMISSION)) {
                // The system will not ask again, so only the settings page can grant it now.
                storeListOnNeverAskAgain()
            } else {
                onCameraPermissionDenied()
            }
        }
    }
}
