/*
 * Storage counterpart of the camera request. proceed requests the permissions in
 * PERMISSION_ONWRITEREADPERMISSION with request code 3, and cancel calls
 * onWriteReadPermissionDenied. Because the activity is held through a weak reference, both calls
 * return silently once it has been collected.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

private class SystemPermissionsActivityOnWriteReadPermissionPermissionRequest(target: SystemPermissionsActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<SystemPermissionsActivity>

    init {
        weakTarget = WeakReference<SystemPermissionsActivity>(target)
    }

    override fun proceed() {
        val target: SystemPermissionsActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONWRITEREADPERMISSION,
            3
        )
    }

    override fun cancel() {
        val target: SystemPermissionsActivity = weakTarget.get() ?: return
        target.onWriteReadPermissionDenied()
    }

}
