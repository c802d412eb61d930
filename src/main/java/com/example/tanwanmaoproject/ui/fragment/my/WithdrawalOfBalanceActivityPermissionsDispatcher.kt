/*
 * Runs WithdrawalOfBalanceActivity's camera, storage and audio permission flow under request code
 * 5. Calling onCameraNeedsPermissionWithPermissionCheck runs onCameraNeedsPermission at once when
 * all three are held. Otherwise it shows a rationale or prompts. The activity must pass its
 * permission results to the onRequestPermissionsResult extension, which ignores any other request
 * code.
 */
@file:JvmName("WithdrawalOfBalanceActivityPermissionsDispatcher")

package com.example.tanwanmaoproject.ui.fragment.my

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_ONCAMERANEEDSPERMISSION = 5
private val PERMISSION_ONCAMERANEEDSPERMISSION = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

/**
 * Generated extension method to handle CALLBACK
 */
fun WithdrawalOfBalanceActivity.onCameraNeedsPermissionWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCAMERANEEDSPERMISSION)) {
		onCameraNeedsPermission()
	} else {
		// When the system wants a rationale, onCameraShowRationale runs instead of a prompt; the
		// proceed and cancel functions below then behave like the PermissionRequest class, but
		// without its weak reference.
		if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONCAMERANEEDSPERMISSION)) {
			onCameraShowRationale()
		} else {
			ActivityCompat.requestPermissions(this, PERMISSION_ONCAMERANEEDSPERMISSION, REQUEST_ONCAMERANEEDSPERMISSION)
		}
	}
}

/**
 * Generated extension method to handle CALLBACK
 */
fun WithdrawalOfBalanceActivity.proceedOnCameraNeedsPermissionPermissionRequest() {
	ActivityCompat.requestPermissions(this, PERMISSION_ONCAMERANEEDSPERMISSION, REQUEST_ONCAMERANEEDSPERMISSION)
}

/**
 * Generated extension method to handle CALLBACK
 */
fun WithdrawalOfBalanceActivity.cancelOnCameraNeedsPermissionPermissionRequest() {
	onCameraPermissionDenied()
}

/**
 * Generated extension method to handle CALLBACK
 */
fun WithdrawalOfBalanceActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	if (requestCode == REQUEST_ONCAMERANEEDSPERMISSION) {
		// Every entry in grantResults must be granted; one denied entry sends the flow to
		// onCameraPermissionDenied.
		if (PermissionUtils.verifyPermissions(*grantResults)) {
			onCameraNeedsPermission()
		} else {
			onCameraPermissionDenied()
		}
	}
}
