/*
 * Verifies the SMS code sent to a phone number and carries a successful login through to Tencent
 * IM sign-in, offline-push setup and a cached profile refresh. A countdown held in time drives a
 * main-looper Handler that redraws the resend button once per second. Entering the full code calls
 * the view model's postLogin. Its success LiveData triggers timLogin, whose IM success callback
 * caches the user, configures push by device brand and requests the profile. The profile result
 * updates the cached user, sends a broadcast with action and closes the screen, while failures at
 * each stage hide the loading dialog or show a toast.
 */
package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityInputMsgcodeBinding
import com.example.tanwanmaoproject.ui.viewmodel.InputMsgCodeViewModel
import com.google.gson.Gson
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuicore.util.User
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.vivo.push.PushClient
import com.vivo.push.ups.VUpsManager
import com.wynsbin.vciv.VerificationCodeInputView
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class InputMsgCodeActivity : BaseVmActivity<ActivityInputMsgcodeBinding, InputMsgCodeViewModel>() {

    companion object {
        /**
         * Action of the broadcast sent from observe after the profile flags are cached.
         */
        const val action = "jason.broadcast.action"
        /**
         * The extras written here are the ones initData reads back under the same keys; time is
         * the starting countdown in seconds.
         */
        fun startIntent(mContext: Context, phone: String, isSend: Boolean, time: Int) {
            val mIntent = Intent(mContext, InputMsgCodeActivity::class.java)
            mIntent.putExtra("phone", phone)
            mIntent.putExtra("isSend", isSend)
            mIntent.putExtra("time", time)
            mContext.startActivity(mIntent)
        }

    }

    /**
     * Offline-push business id chosen by device brand in timLogin. It stays 0 when no branch sets
     * it, for example an unlisted brand without Google services, and that value is still passed to
     * V2TIMOfflinePushConfig.
     */
    var mBussinessId: Long = 0

    /**
     * Remaining countdown seconds; a negative value means the countdown has ended and resending is
     * allowed.
     */
    private var time = 0

    private var phone = ""

    private var isSend = true

    /**
     * Each message is one tick. While time is 0 or more, the button stays disabled and
     * setTimerText posts the next tick; once time drops below 0, no tick is posted and the loop
     * stops. Starting from time = 2, the button shows 2, 1 and 0 seconds, then re-enables about
     * three seconds after the start.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (time >= 0) {
                setTimerText()
                mBinding.tvTimer.isEnabled = false
            } else {
                mBinding.tvTimer.isEnabled = true
                mBinding.tvTimer.text = "重新发送"
            }
        }
    }

    override fun viewModelClass() = InputMsgCodeViewModel::class.java

    override fun getViewBinding() = ActivityInputMsgcodeBinding.inflate(layoutInflater)

    override fun initData() {

        // toString turns a missing extra into the literal text null.
        phone = intent.getStringExtra("phone").toString()
        isSend = intent.getBooleanExtra("isSend", true)
        // A missing time defaults to 0, so the first tick shows 0 seconds and the next tick
        // re-enables the button.
        time = intent.getIntExtra("time", 0)

        mBinding.tvTipsText.text = "验证码已通过短信发送至$phone"

        mHandler.sendEmptyMessage(0)
    }

    /**
     * Shows the current value before decrementing, so the last number displayed is 0, then
     * schedules the next tick one second later.
     */
    private fun setTimerText() {
        mBinding.tvTimer.text = "${time}秒后再次发送"
        time--
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    override fun setListener() {
        mBinding.vcivCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            // The loading dialog opens before the null check. It is hidden only by the login
            // observers or by the IM login callbacks.
            override fun onComplete(code: String?) {
                Log.e("输入六位数字后", "code：${code}")
                YUtils.showLoading(this@InputMsgCodeActivity, "登录中...")
                code?.let {
                    mViewModel.postLogin(phone, it)
                }
            }

            override fun onInput() {

            }

        })

        // Clicks only take effect after the countdown ends, because the handler keeps the view
        // disabled until then. A successful send restarts the countdown through
        // postSendSmsSuccess.
        mBinding.tvTimer.setOnClickListener {

            mViewModel.postSendSms(phone)

        }
    }

    override fun observe() {
        // A user without a uid or token is treated as a disabled account, with it.time appended to
        // the message; otherwise the IM login continues with the same user.
        mViewModel.postLoginSuccess.observe(this) {
            //腾迅im登陆
            if (it.uid != null && it.token != null) {
                timLogin(it)
            } else {
                YUtils.hideLoading()
                ToastUtil.show("账号被禁用" + it.time)

            }
        }
        mViewModel.postLoginFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)

        }
        // Copies five flags from the profile onto the cached user and rewrites the whole user as
        // JSON under USER_INFO. It then sends the action broadcast and closes the screen. A null
        // result does nothing and leaves the screen open.
        mViewModel.postUserQryUserCenterFileSuccess.observe(this) {
            if (it != null) {
                MySPUtils.getInstance().myUserInfo.accBigSeller = it.accBigSeller
                MySPUtils.getInstance().myUserInfo.hireBigSeller = it.hireBigSeller
                MySPUtils.getInstance().myUserInfo.permCoverMer = it.permCoverMer
                MySPUtils.getInstance().myUserInfo.videoCheck = it.videoCheck
                MySPUtils.getInstance().myUserInfo.realCheck = it.realCheck
                val userModel = MySPUtils.getInstance().myUserInfo
                print("即将缓存的userModel = " + userModel)
                MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(userModel))
                print("缓存好的realCheck" + (MySPUtils.getInstance().myUserInfo.realCheck))
                val broadcastIntent = Intent(action)
                broadcastIntent.putExtra("data", "yes i am data")
                sendBroadcast(broadcastIntent)
                finish()
            }
        }//获取个人信息数据
        mViewModel.postUserQryUserCenterFileFail.observe(this) {
            ToastUtil.show(it.toString())
        }//获取个人信息数据
        // Restarts the countdown at 60 seconds after a resend succeeds.
        mViewModel.postSendSmsSuccess.observe(this) {
            time = 60
            mHandler.sendEmptyMessage(0)
        }
    }

    private fun timLogin(it: User) {
        TUIChatConfigs.getConfigs().generalConfig.isShowRead = true
        // Logs into the IM SDK with the user's uid and imSign. Only on success does the flow go on
        // to caching, push setup and the profile request.
        TUILogin.login(this, SpConstant.TEN_XUN_IM_SDK_APP_ID, it.uid.toString(), it.imSign, object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                YUtils.hideLoading()
                ToastUtil.show(desc)
            }

            override fun onSuccess() {
                YUtils.hideLoading()
                ToastUtil.show("登录成功")

                print("先缓存用户token")
                // The user is cached here, before postUserCenterProfile; the profile observer
                // later writes USER_INFO again from myUserInfo.
                MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(it))

                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                v2TIMUserFullInfo.setNickname(it.nickName)
                v2TIMUserFullInfo.faceUrl = it.headImg
                // Pushes the nickname and avatar to the IM profile. The result is only logged and
                // does not hold up the rest of the flow.
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.e("aa", "------更新腾讯资料==onSuccess${it.uid}")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("aa", "------更新腾讯资料==onError")

                    }
                })
                // BrandUtil's type code picks which PrivateConstants business id is used. Two of
                // the cases also start brand-specific token requests, whose results are only
                // logged and are not used in the config below.
                val brand = BrandUtil.getInstanceType()
                TUIOfflinePushLog.i(TUIOfflinePushManager.TAG, "flavor local")
                // Push business id per device brand type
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
                        getToken()
                    }
                    else -> {
                        if (BrandUtil.isGoogleServiceSupport()) {
                            mBussinessId = PrivateConstants.fcmPushBussinessId
                        }
                    }
                }
                // Registers the chosen business id together with the token from the login
                // response. Both callbacks are empty, so a failure here produces no message.
                val config = V2TIMOfflinePushConfig(mBussinessId, it.token)
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
                // Requests the profile last; its result drives the observer that closes the
                // screen.
                mViewModel.postUserCenterProfile()
            }

        })
    }

    /**
     * Runs on a new thread so the token request stays off the main thread. Only ApiException is
     * caught and logged, and the token itself is only logged.
     */
    internal fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    val tokenScope = "HCM"
                    val token = HmsInstanceId.getInstance(this@InputMsgCodeActivity).getToken(appId, tokenScope)
                    Log.i("测试一下华为token", "get token:$token")
                    if (!TextUtils.isEmpty(token)) {
                    }
                } catch (e: ApiException) {
                    Log.e("测试一下华为异常码", "get token failed, $e")
                }
            }
        }.start()
    }


    /**
     * Turns on push through VUpsManager, then on a new thread registers for a token and turns on
     * PushClient. Return codes, the token and the regId are logged, and a return code of 0 is
     * logged as success.
     */
    internal fun getVivoToken() {
        //VIVO
        //动态化开启push
        VUpsManager.getInstance().turnOnPush(this) { codeResult ->
            if (codeResult.returnCode == 0) {
                Log.e("测试一下vivo", "初始化成功")
            } else {
                Log.e("测试一下vivo", "初始化失败" + codeResult.returnCode)
            }
        }

        object : Thread() {
            override fun run() {
                VUpsManager.getInstance().registerToken(this@InputMsgCodeActivity, "XXX", "XXX", "XXX") {
                    if (it.returnCode == 0) {
                        Log.e("测试一下vivo", "初始化成功token" + it.token)
                    } else {
                        Log.e("测试一下vivo", "初始化失败" + it.returnCode)
                    }
                }
                //获取REGID
                PushClient.getInstance(this@InputMsgCodeActivity.applicationContext).turnOnPush {
                    // The regId is read inside the turnOnPush callback, after push has been turned
                    // on.
                    Log.e("测试一下vivo", "getRegId值：" + PushClient.getInstance(this@InputMsgCodeActivity).regId)
                }
            }
        }.start()

    }


}
