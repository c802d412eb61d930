/*
 * Decides at launch whether to show the privacy consent popup, restore a stored session, or go
 * straight to MainActivity. initData reads a stored agreement flag. On first run the popup records
 * consent, starts the SDKs and opens MainActivity. On later runs it starts the SDKs and, when
 * stored user info exists, asks LoginViewModel for a fast login. observe handles that result:
 * state 1 logs into IM with the stored uid and signature, sets an offline push config for the
 * device brand, and opens MainActivity. Failures clear stored data before opening MainActivity,
 * and most paths end by finishing this activity.
 */
package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent
import android.util.Log

import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.base.MyApplication
import com.example.tanwanmaoproject.databinding.ActivitySplashBinding
import com.example.tanwanmaoproject.ui.pup.PrivacyPopup
import com.example.tanwanmaoproject.ui.viewmodel.LoginViewModel
import com.example.tanwanmaoproject.utils.PreferencesUtil
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.umeng.commonsdk.UMConfigure
import com.vivo.push.PushClient
import com.vivo.push.ups.VUpsManager
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class SplashActivity : BaseVmActivity<ActivitySplashBinding, LoginViewModel>() {
    /**
     * Business id for the offline push config; it stays 0 when no brand branch assigns it, for
     * example for an unmatched brand without Google service support.
     */
    var mBussinessId: Long = 0

    companion object {
        /**
         * Preference key for whether the user has accepted the privacy popup; it reads as false by
         * default, so a fresh install shows the popup.
         */
        private const val AGREEMENT_KEY = "AGREEMENT_KEY"

        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes the splash the only activity in a fresh task, so the
            // launch flow can be restarted from any context.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mContext.startActivity(mIntent)
        }
    }
    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initData() {
        //是否第一次打开app,是的话弹出隐私协议弹框,否的正常走流程
        // 判断是否为app的第一次启动
        val mAgreementFlag =
            PreferencesUtil.getInstance().getAppStatusBoolean(AGREEMENT_KEY, false)
        // The popup cannot be dismissed by touching outside or by pressing back, so the user has
        // to choose agree or refuse.
        if (!mAgreementFlag) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PrivacyPopup(this, object : PrivacyPopup.OnClickItem {
                    override fun onRefuse() {
                        finish()
                    }

                    override fun onAgree() {
                        // Consent is reported to UMeng and saved before initSDK runs, so on this
                        // path the SDKs start only after agreement is recorded.
                        UMConfigure.submitPolicyGrantResult(
                            this@SplashActivity,
                            true
                        )
                        PreferencesUtil.getInstance()
                            .putAppStatusBoolean(AGREEMENT_KEY, true)
                        var myApplication: MyApplication?= MyApplication.getInstance()
                        if (myApplication != null) {
                            myApplication.initSDK()
                        }
                        // After first-run agreement the app goes to MainActivity without
                        // attempting a fast login.
                        MainActivity.startIntent(this@SplashActivity)
                        finish()
                    }
                }))
                .show()
        } else {
            //初始化友盟第三方,预加载接口
            UMConfigure.submitPolicyGrantResult(this, true)
            // Returning users have already agreed, so consent is reported again and the SDKs start
            // on every such launch.
            var myApplication: MyApplication?= MyApplication.getInstance()
            if (myApplication != null) {
                myApplication.initSDK()
            }
            // Stored user info decides the path: with it, navigation waits for the fast login
            // result handled in observe; without it, MainActivity opens at once.
            if (MySPUtils.getInstance().myUserInfo!=null){
                Log.d("MyApplicationTAG","stored user info found")
                mViewModel.postUserFastLogin()
            }else{
                MainActivity.startIntent(this)
                finish()
            }
        }
    }

    override fun observe() {
        //快捷登录
        mViewModel.postUserFastLoginSuccess.observe(this) {
            // State 1 continues to IM login with the stored uid and imSign. State 2 shows a toast,
            // clears stored data and opens MainActivity. Any other state is ignored, which leaves
            // this activity open.
            if (it.loginState==1){
                TUILogin.login(this, SpConstant.TEN_XUN_IM_SDK_APP_ID,
                    MySPUtils.getInstance().myUserInfo.uid.toString(),
                    MySPUtils.getInstance().myUserInfo.imSign,
                    object : TUICallback() {
                        // IM login failure clears the stored user data, so the next launch takes
                        // the no-user path.
                        override fun onError(code: Int, desc: String) {
                            YUtils.hideLoading()
                            ToastUtil.show(desc);
                            MainActivity.startIntent(this@SplashActivity)
                            MySPUtils.getInstance().clear()
                            finish()
                        }

                        override fun onSuccess() {
                            val brand = BrandUtil.getInstanceType()
                            TUIOfflinePushLog.i(TUIOfflinePushManager.TAG, "flavor local")
                            // 按手机品牌选择离线推送的 businessID
                            when (brand) {
                                2000 -> {
                                    mBussinessId = PrivateConstants.xiaomiPushBussinessId
                                }
                                2001 -> {
                                    mBussinessId = PrivateConstants.huaweiPushBussinessId
                                }
                                2003 -> {
                                    mBussinessId = PrivateConstants.meizuPushBussinessId
                                }
                                2004 -> {
                                    mBussinessId = PrivateConstants.oppoPushBussinessId
                                }
                                2005 -> {
                                    mBussinessId = PrivateConstants.vivoPushBussinessId
                                    getVivoToken()
                                }
                                2006 -> {
                                    mBussinessId = PrivateConstants.honorPushBussinessId
                                }
                                else -> {
                                    // Other brands get the FCM id only when Google services are
                                    // available; otherwise mBussinessId keeps its current value.
                                    if (BrandUtil.isGoogleServiceSupport()) {
                                        mBussinessId = PrivateConstants.fcmPushBussinessId
                                    }
                                }
                            }
                            Log.e("测试一下businessID", "------businessID${mBussinessId}")
                            // The config pairs the chosen business id with the token from the fast
                            // login result. Its callback does nothing on success or error, so
                            // navigation does not wait for it.
                            val config =
                                V2TIMOfflinePushConfig(mBussinessId,
                                    it.token)
                            V2TIMManager.getOfflinePushManager()
                                .setOfflinePushConfig(config, object : V2TIMCallback {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                    }
                                })

                            // MainActivity is started and the profile request is sent before this
                            // activity finishes.
                            MainActivity.startIntent(this@SplashActivity);
                            mViewModel.postQryMyInfo()
                            finish()
                        }
                    })
            }else if(it.loginState==2){
                ToastUtil.show("账号异常")
                MySPUtils.getInstance().clear()
                MainActivity.startIntent(this@SplashActivity)
                finish()
            }
        }
        // A failed fast login request is handled like a rejected account: loading is hidden, the
        // message is shown, stored data is cleared and MainActivity opens.
        mViewModel.postUserFastLoginFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            MySPUtils.getInstance().clear()
            MainActivity.startIntent(this@SplashActivity)
            finish()
        }
    }

    /**
     * Turns on vivo push, then registers for a token and turns on PushClient on a background
     * thread. The results are only logged and never reach the offline push config set in observe.
     */
    private fun getVivoToken() {
        VUpsManager.getInstance().turnOnPush(this) { codeResult ->
            if (codeResult.returnCode == 0) {
                Log.e("测试一下vivo", "初始化成功");
            } else {
                Log.e("测试一下vivo", "初始化失败" + codeResult.returnCode);
            }
        }
        // 获取regId。
        object : Thread() {
            override fun run() {
                VUpsManager.getInstance()
                    .registerToken(
                        this@SplashActivity,
                        "XXX",
                        "XXX",
                        "XXX"
                    ) { tokenResult ->
                        if (tokenResult.returnCode == 0) {
                            Log.e("测试一下vivo", "初始化成功token" + tokenResult.token);
                        } else {
                            Log.e("测试一下vivo", "初始化失败" + tokenResult.returnCode);
                        }
                    }
                // The callback ignores its result argument and logs the registration id read back
                // from PushClient.
                PushClient.getInstance(applicationContext)
                    .turnOnPush { result ->
                        Log.e(
                            "测试一下vivo",
                            "getRegId值：" + PushClient.getInstance(this@SplashActivity).regId
                        )
                    }
            }
        }.start()
    }
}
