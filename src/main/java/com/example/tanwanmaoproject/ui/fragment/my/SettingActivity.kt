/*
 * Runs a settings screen that shows the app version, restores a stored toggle from MySPUtils under
 * "dingxiang", and routes each row's click to another screen or action. The video-authentication
 * row shows a loading dialog and calls mViewModel.postQryMyInfo(). The observer registered in
 * observe() then hides the dialog, copies videoAuthFail, videoState and failSteps into fields, and
 * only afterwards calls onCameraNeedsPermission, which reads those fields to open
 * VideoCertificationCenterActivity. The two denial callbacks show the same popup that leads to the
 * app settings page.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.tanwanmaoproject.base.AppManager
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySettingBinding
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.SplashActivity
import com.example.tanwanmaoproject.ui.pup.CompletePopUpView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.Utils
import com.example.tanwanmaoproject.utils.VersionUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class SettingActivity : BaseVmActivity<ActivitySettingBinding, MyViewModel>() {
    /**
     * Written only in initData; the click handler keeps its state in ivRadeo.isSelected and the
     * stored flag instead.
     */
    var myStatus = false

    /**
     * Reads the fields refreshed by the observer; failSteps.toString() gives the ArrayList form,
     * e.g. "[1, 2]".
     */
    fun onCameraNeedsPermission() {
        VideoCertificationCenterActivity.startIntent(this, videoAuthFail, videoState, failSteps.toString())
    }

    /**
     * Performs the same launch as onCameraNeedsPermission, so a rationale request proceeds without
     * an extra prompt.
     */
    fun onCameraShowRationale() {
        VideoCertificationCenterActivity.startIntent(this, videoAuthFail, videoState, failSteps.toString())
    }

    /**
     * Confirming opens the app settings page through Utils.gotoAppSettingPage; cancelling does
     * nothing.
     */
    fun onCameraPermissionDenied() {
        XPopup.Builder(this)
            .asCustom(
                CompletePopUpView(
                    this,
                    "请去设置页面开启相机权限？",
                    onConfirmButton = { Utils.gotoAppSettingPage(this) },
                    onCancel = {}
                )
            ).show()
    }

    fun storeListOnNeverAskAgain() {
        XPopup.Builder(this)
            .asCustom(
                CompletePopUpView(
                    this,
                    "请去设置页面开启相机权限？",
                    onConfirmButton = { Utils.gotoAppSettingPage(this) },
                    onCancel = {}
                )
            ).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The super call runs first, so the base activity sees the result before the two-argument
        // overload handles it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("aa", "onRequestPermissionsResult:$requestCode ")
        // Hand the result to the generated permissions dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        fun startIntent(mContext: Context) {
            // The intent carries no extras.
            val mIntent = Intent(mContext, SettingActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.apply {
            tvTitle.text = "设置"
        }

    }

    override fun initData() {
        // A version name of "1.2.0" is shown as "v1.2.0".
        mBinding.tvVersionCode.text = ("v" + VersionUtils.getVersionName(this))
        // Defaults to false when the key has never been stored.
        myStatus = MySPUtils.getInstance().getBoolean("dingxiang", false)
        mBinding.ivRadeo.isSelected = myStatus
    }

    override fun setListener() {
        mBinding.apply {
            clPush.setOnClickListener {
                mBinding.ivRadeo.isSelected = !mBinding.ivRadeo.isSelected
                // Writes the new selection so the stored flag always mirrors the view.
                MySPUtils.getInstance().put("dingxiang", mBinding.ivRadeo.isSelected)

            }
            clSystemPermissions.setOnClickListener {
                SystemPermissionsActivity.startIntent(this@SettingActivity)
            }
            clAccountCancellation.setOnClickListener {
                // Clears every MySPUtils entry and finishes only this activity before
                // SplashActivity takes over.
                ToastUtil.show("账号注销成功")
                MySPUtils.getInstance().clear()
                SplashActivity.startIntent(this@SettingActivity)
                finish()
            }
            clPersonalData.setOnClickListener {
                PersonalDataActivity.startIntent(this@SettingActivity)
            }
            clVideoAuthentication.setOnClickListener {
                YUtils.showLoading(this@SettingActivity, "查询认证状态")
                // The loading dialog stays up until postQryMyInfoSuccess emits.
                mViewModel.postQryMyInfo()
            }
            clAccountSecurity.setOnClickListener {
                AccountSecurityActivity.startIntent(this@SettingActivity)
            }
            clAboutUs.setOnClickListener {
                AboutUsActivity.startIntent(this@SettingActivity)
            }
            clYinSi.setOnClickListener {
                MyGgreementWebViewActivity.startIntent(this@SettingActivity, "1")
            }
            tvExit.setOnClickListener {
                // Clears the preferences, then finishes every activity tracked by AppManager; the
                // call is skipped if getInstance() returns null.
                MySPUtils.getInstance().clear()
                AppManager.getInstance()?.finishAllActivity()
                MainActivity.startIntent(this@SettingActivity, "0", "LoginActivity")
            }
        }
    }

    private var videoAuthFail = ""
    /**
     * Stays at 1 until a response supplies a non-null videoState.
     */
    private var videoState = 1
    override fun observe() {
        mViewModel.postQryMyInfoSuccess.observe(this) {
            YUtils.hideLoading()
            // A null result or field becomes the string "null" here, not an empty string.
            videoAuthFail = it?.videoAuthFail.toString()
            // A null videoState leaves the previous value in place.
            if (it?.videoState != null) {
                videoState = it.videoState
            }
            // Clearing first stops steps from an earlier query from accumulating; null failSteps
            // leaves the list empty.
            failSteps.clear()
            it?.failSteps?.let { steps -> failSteps.addAll(steps) }
            onCameraNeedsPermission()
        }
    }

    /**
     * Initialized at construction, so the list exists before any observer emission.
     */
    val failSteps: MutableList<Int> = ArrayList()


}
