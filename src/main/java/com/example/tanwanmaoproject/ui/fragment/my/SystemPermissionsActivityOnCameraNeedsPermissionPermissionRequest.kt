/*
 * Lets the camera request flow continue or stop. proceed asks the system for CAMERA with request
 * code 2, and the result comes back to SystemPermissionsActivity.onRequestPermissionsResult.
 * cancel calls onCameraPermissionDenied. The activity is held weakly, so once it has been
 * collected both methods return without doing anything.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

private class SystemPermissionsActivityOnCameraNeedsPermissionPermissionRequest(target: SystemPermissionsActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<SystemPermissionsActivity>

    init {
        weakTarget = WeakReference<SystemPermissionsActivity>(target)
    }

    override fun proceed() {
        val target: SystemPermissionsActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            arrayOf("android.permission.CAMERA"),
            2
        )
    }

    override fun cancel() {
        val target: SystemPermissionsActivity = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }

}
