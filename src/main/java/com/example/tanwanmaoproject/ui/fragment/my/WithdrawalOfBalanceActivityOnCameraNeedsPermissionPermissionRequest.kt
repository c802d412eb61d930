/*
 * Answers a pending permission prompt for WithdrawalOfBalanceActivity through a weak reference, so
 * the prompt does not keep the activity alive. proceed asks for camera, storage and audio under
 * request code 5. cancel reports a denial. Both do nothing once the activity is gone.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference
import androidx.core.app.ActivityCompat

internal class WithdrawalOfBalanceActivityOnCameraNeedsPermissionPermissionRequest(target: WithdrawalOfBalanceActivity) : PermissionRequest {
	private val weakTarget: WeakReference<WithdrawalOfBalanceActivity> = WeakReference(target)

	override fun proceed() {
		val target = weakTarget.get() ?: return
		ActivityCompat.requestPermissions(target, arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"), 5)
	}

	override fun cancel() {
		val target = weakTarget.get() ?: return
		target.onCameraPermissionDenied()
	}
}
