/*
 * Shows whether the camera and storage-read permissions are granted and lets the user request each
 * one by tapping its row. upQuanXian reads both grant states and sets each row's label and
 * selected flag. It runs on every onResume and again from the two @NeedsPermission methods once a
 * grant succeeds. A tap on the camera or file row goes through PermissionsDispatcher's
 * WithPermissionCheck call, which runs the @NeedsPermission method at once if the permission is
 * held and otherwise starts the request flow. Rationale, denial and never-ask-again all show the
 * same popup, whose confirm button calls Utils.gotoAppSettingPage.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySystempermissionsBinding
import com.example.tanwanmaoproject.ui.pup.CompletePopUpView
import com.example.tanwanmaoproject.utils.PermissionUtils
import com.example.tanwanmaoproject.utils.Utils
import com.lxj.xpopup.XPopup
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SystemPermissionsActivity : BaseVmActivity<ActivitySystempermissionsBinding, BaseViewModel>() {

    companion object {
        /**
         * Launches this screen with an explicit intent that carries no extras.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, SystemPermissionsActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivitySystempermissionsBinding {
        return ActivitySystempermissionsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "系统权限"
    }

    /**
     * Rechecks grants on every resume, so the labels follow changes made while the screen was
     * hidden, such as in the settings page the popups offer.
     */
    override fun onResume() {
        super.onResume()
        upQuanXian()
    }

    /**
     * A granted permission gets the enabled text and isSelected true; a missing one gets the
     * settings text and isSelected false, so any selector styling tracks the same flag. Only
     * CAMERA and READ_EXTERNAL_STORAGE are checked here, so the position and microphone rows keep
     * their layout text.
     */
    private fun upQuanXian() {
        val jurisdiction = PermissionUtils.isAuthorized(this, Manifest.permission.CAMERA)
        if (jurisdiction) {
            mBinding.tvCamera.text = "已开启"
            mBinding.tvCamera.isSelected = true
        } else {
            mBinding.tvCamera.text = "设置"
            mBinding.tvCamera.isSelected = false
        }

        val jurisdiction2 =
            PermissionUtils.isAuthorized(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (jurisdiction2) {
            mBinding.tvFile.text = "已开启"
            mBinding.tvFile.isSelected = true
        } else {
            mBinding.tvFile.text = "设置"
            mBinding.tvFile.isSelected = false
        }
    }

    override fun setListener() {
        mBinding.apply {
            clPosition.setOnClickListener {}
            clCamera.setOnClickListener {
                // If CAMERA is already granted this calls onCameraNeedsPermission directly;
                // otherwise it goes through the rationale or system request.
                onCameraNeedsPermissionWithPermissionCheck()
            }
            clFile.setOnClickListener {
                onWriteReadPermissionWithPermissionCheck()
            }
            clMicrophone.setOnClickListener {}
        }
    }

    /**
     * Runs once CAMERA is granted and only refreshes the row labels.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun onCameraNeedsPermission() {
        upQuanXian()
    }

    /**
     * The popup's confirm button only calls Utils.gotoAppSettingPage and does not ask the system
     * again; the trailing empty lambda is the popup's last argument.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun onCameraShowRationale() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启相机权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun storeListOnNeverAskAgain() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启相机权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraPermissionDenied() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启相机权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }


    /**
     * Storage counterpart of onCameraNeedsPermission; the three handlers below mirror the camera
     * ones with the storage message.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onWriteReadPermission() {
        upQuanXian()
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onWriteReadShowRationale() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启存储本地文件权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onWriteReadNeverAskAgain() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启存储本地文件权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onWriteReadPermissionDenied() {
        XPopup.Builder(this).asCustom(
            CompletePopUpView(this, "请去设置页面开启存储本地文件权限", onConfirmButton = {
                Utils.gotoAppSettingPage(this)
            }) {}
        ).show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        Log.e("aa", "onRequestPermissionsResult:${requestCode} ")
        // requestCode is 2 for camera requests and 3 for storage requests, as set by the request
        // classes, and this call routes the grant results to the matching granted or denied
        // handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
