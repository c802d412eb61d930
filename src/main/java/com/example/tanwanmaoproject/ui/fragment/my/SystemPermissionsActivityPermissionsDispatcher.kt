/*
 * Routes camera and storage-read permission requests for SystemPermissionsActivity through a
 * check, rationale and request flow built on PermissionsDispatcher's PermissionUtils, and Java
 * callers see these functions under the class name SystemPermissionsActivityPermissionsDispatcher.
 * Each WithPermissionCheck function either runs the granted callback at once, shows the rationale,
 * or issues an ActivityCompat request tagged with its own request code. The proceed and cancel
 * functions are the follow-ups to a rationale, either re-requesting or reporting denial.
 * onRequestPermissionsResult must receive the activity's results so the matching branch can pick
 * the granted, denied or never-ask-again callback.
 */
@file:JvmName("SystemPermissionsActivityPermissionsDispatcher")

package com.example.tanwanmaoproject.ui.fragment.my

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 2 and 3 are how onRequestPermissionsResult tells the two flows apart, so they must
 * stay distinct.
 */
private const val REQUEST_ONCAMERANEEDSPERMISSION = 2

private const val REQUEST_ONWRITEREADPERMISSION = 3

private val PERMISSION_ONCAMERANEEDSPERMISSION = arrayOf("android.permission.CAMERA")

internal val PERMISSION_ONWRITEREADPERMISSION = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

/**
 * The order matters: a permission already held skips the dialog, and the rationale check comes
 * before requesting so an earlier plain denial gets an explanation first.
 */
fun SystemPermissionsActivity.onCameraNeedsPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCAMERANEEDSPERMISSION)) {
        onCameraNeedsPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_ONCAMERANEEDSPERMISSION
        )
    ) {
        onCameraShowRationale()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_ONCAMERANEEDSPERMISSION, REQUEST_ONCAMERANEEDSPERMISSION
        )
    }
}

fun SystemPermissionsActivity.onWriteReadPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONWRITEREADPERMISSION)) {
        onWriteReadPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_ONWRITEREADPERMISSION
        )
    ) {
        onWriteReadShowRationale()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_ONWRITEREADPERMISSION, REQUEST_ONWRITEREADPERMISSION
        )
    }
}

/**
 * Sends the same request as the last branch of the check function, for use after the rationale has
 * been accepted.
 */
fun SystemPermissionsActivity.proceedOnCameraNeedsPermissionPermissionRequest() {
    ActivityCompat.requestPermissions(
        this,
        PERMISSION_ONCAMERANEEDSPERMISSION, REQUEST_ONCAMERANEEDSPERMISSION
    )
}

fun SystemPermissionsActivity.cancelOnCameraNeedsPermissionPermissionRequest() {
    onCameraPermissionDenied()
}

fun SystemPermissionsActivity.proceedOnWriteReadPermissionPermissionRequest() {
    ActivityCompat.requestPermissions(
        this,
        PERMISSION_ONWRITEREADPERMISSION, REQUEST_ONWRITEREADPERMISSION
    )
}

fun SystemPermissionsActivity.cancelOnWriteReadPermissionPermissionRequest() {
    onWriteReadPermissionDenied()
}

/**
 * Request codes other than the two above fall through and are ignored.
 */
fun SystemPermissionsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONCAMERANEEDSPERMISSION -> {
            // PermissionUtils.verifyPermissions is false for an empty grant array, so an
            // interrupted dialog counts as a denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraNeedsPermission()
            } else {
                // After a denial, a false rationale flag means the system will no longer show the
                // dialog, which is treated as never-ask-again rather than an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_ONCAMERANEEDSPERMISSION
                    )
                ) {
                    storeListOnNeverAskAgain()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
        REQUEST_ONWRITEREADPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onWriteReadPermission()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_ONWRITEREADPERMISSION
                    )
                ) {
                    onWriteReadNeverAskAgain()
                } else {
                    onWriteReadPermissionDenied()
                }
            }
        }
    }
}
