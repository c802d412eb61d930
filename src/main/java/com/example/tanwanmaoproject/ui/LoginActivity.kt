/*
 * Drives the login screen's two sign-in routes: a phone number with an SMS code, and a WeChat
 * authorization. The SMS route checks the number and consent, asks LoginViewModel to send a code,
 * starts a 60-second countdown and hands the number to InputMsgCodeActivity. Between clicks, the
 * countdown state lives in the isSend flag and the tvTimer text. The WeChat route sends an auth
 * request, receives the returned code in onNewIntent and exchanges it through the view model. A
 * successful exchange logs into Tencent IM, caches the user as JSON and sets up offline push for
 * the device brand, then fetches the profile and closes the screen once the profile is cached.
 */
package com.example.tanwanmaoproject.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.MessageStatusBean
import com.example.tanwanmaoproject.databinding.ActivityLoginNewBinding
import com.example.tanwanmaoproject.ui.viewmodel.LoginViewModel
import com.example.tanwanmaoproject.utils.Utils
import com.google.gson.Gson
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.EventBus

class LoginActivity :BaseVmActivity<ActivityLoginNewBinding, LoginViewModel>(){

    companion object {
        /**
         * Extra key that onNewIntent reads for the WeChat authorization code. The code is read
         * only there, so it is picked up only when it is delivered to an instance that is already
         * running.
         */
        const val WX_LOGIN_CODE = "WX_LOGIN_CODE"
        fun startIntent(mContext:Context) {
            val mIntent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Offline-push business id chosen in timLogin from the device brand. It stays 0 when no branch
     * matches and Google services are missing, and is then passed unchanged to
     * V2TIMOfflinePushConfig.
     */
    var mBussinessId:Long =0
    private var api: IWXAPI? = null
    private var wxLoginReceiver: BroadcastReceiver? = null
    override fun getViewBinding(): ActivityLoginNewBinding {
       return ActivityLoginNewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }
    override fun initView() {
        // Registers with WeChat when the view is set up, so api already exists when wxLogin sends
        // its request.
        regToWx()
    }
    /**
     * Closes the screen when the "jason.broadcast.action" broadcast arrives. It is registered in
     * initData and unregistered in onDestroy, so those two calls must stay paired.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun initData() {
        val filter = IntentFilter("jason.broadcast.action")
        registerReceiver(broadcastReceiver, filter)
    }
    /**
     * Runs for 60 s with 1 s ticks, and onTick shows whole seconds left: 42 500 ms left shows 42.
     * While isSend is false, the click handler parses this text back to an Int, so it must stay
     * numeric during the countdown.
     */
    private var timer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(diff: Long) {
            mBinding!!.tvTimer.text = (diff / 1000).toString()
        }

        override fun onFinish() {
            // Allows sending again, so the next click requests a new SMS instead of returning to
            // code entry.
            isSend = true
            mBinding!!.tvTimer.text = "重新发送"
            cancelTimer()
        }
    }

    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun setListener() {
        mBinding.tvPrivacyAgreement.setOnClickListener { MyGgreementWebViewActivity.startIntent(this, "1") }
        mBinding.tvUserAgreement.setOnClickListener { MyGgreementWebViewActivity.startIntent(this, "2") }
        mBinding.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Highlights the code button whenever the phone field is non-empty. This is only
                // visual, since the click handler does its own length check.
                mBinding.getMsgCode.setSelected(mBinding.edPhone.getText().toString().length > 0)
            }
        })
        //获取验证码
        mBinding.getMsgCode.setOnClickListener {
            // Requires exactly 11 characters. A 10-digit entry, for example, stops here with a
            // toast before any network call.
            if (mBinding.edPhone.getText().toString().length != 11) {
                ToastUtil.show("手机号码输入位数不对")
                return@setOnClickListener
            }
            val isRadio: Boolean = mBinding.ivRadio.isSelected()
            if (!isRadio) {
                ToastUtil.show("请同意用户隐私协议")
                return@setOnClickListener
            }
            // While a countdown runs, no new SMS is sent. The user goes back to code entry with
            // the seconds still shown, so a timer reading "37" is passed as 37.
            if (!isSend) {
                val time: Int =mBinding.tvTimer.getText().toString().toInt()
                InputMsgCodeActivity.startIntent(this,
                    mBinding.edPhone.getText().toString(),isSend,time)
            } else {
                YUtils.showLoading(this,"短信发送中...")
                mViewModel.postSendSms(mBinding.edPhone.getText().toString())
            }
        }
        mBinding.llYinSi.setOnClickListener {
            // Toggles consent. Both the SMS and WeChat buttons read ivRadio.isSelected and refuse
            // to go on while it is off.
            mBinding.ivRadio.setSelected(!mBinding.ivRadio.isSelected())
        }
        mBinding.ivWxLogin.setOnClickListener {
            val isRadio: Boolean =mBinding.ivRadio.isSelected
            if (!isRadio) {
                ToastUtil.show("请同意用户隐私协议")
                return@setOnClickListener
            }
            if (!Utils.isWxAppInstalledAndSupported(this)) {
                ToastUtil.show("您尚未安装微信，请安装后重试.")
                return@setOnClickListener
            }
            type  = "2"
            wxLogin()
        }
    }
    /**
     * True when a new SMS may be requested. It is set false when sending succeeds and back to true
     * when the timer finishes.
     */
    private var isSend: Boolean = true
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        unregisterReceiver(broadcastReceiver)
        // wxLoginReceiver is unregistered only if regToWx has created it.
        wxLoginReceiver?.let { unregisterReceiver(it) }
    }
    override fun observe() {
        mViewModel.postSendSmsSuccess.observe(this){
            // Marks the code as sent before starting the timer, so later clicks go to code entry
            // instead of sending again. The full 60 seconds are passed because the timer has only
            // just started.
            isSend = false
            //启动倒计时
            timer!!.start()
            YUtils.hideLoading()
            ToastUtil.show("短信发送成功")
            InputMsgCodeActivity.startIntent(this,
                mBinding.edPhone.getText().toString(),true,60)
        }
        mViewModel.postSendSmsFail.observe(this){
            YUtils.hideLoading()
            ToastUtil.show("短信发送失败")
        }
        mViewModel.postAuthThirdLoginSuccess.observe(this){
            YUtils.hideLoading()
            // loginState 1 continues to the IM login. loginState 2 posts MessageStatusBean(101) on
            // EventBus and stays on this screen. Any other value only hides the loading.
            if(it.loginState == 1){
                timLogin(it)
            }else if(it.loginState == 2){
                EventBus.getDefault().post(MessageStatusBean(101))
            }
        }
        mViewModel.postAuthThirdLoginFail.observe(this){
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
        mViewModel.postUserQryUserCenterFileSuccess.observe(this){
            // Copies five permission and verification flags from the profile onto the object from
            // getMyUserInfo, reads the user info again and writes it as JSON under USER_INFO, then
            // closes the screen. This is the last step of the WeChat flow.
            if (it != null) {
                MySPUtils.getInstance().getMyUserInfo().accBigSeller = it.accBigSeller
                MySPUtils.getInstance().getMyUserInfo().hireBigSeller = it.hireBigSeller
                MySPUtils.getInstance().getMyUserInfo().permCoverMer = it.permCoverMer
                MySPUtils.getInstance().getMyUserInfo().videoCheck = it.videoCheck
                MySPUtils.getInstance().getMyUserInfo().realCheck = it.realCheck
                val userModel: User = MySPUtils.getInstance().getMyUserInfo()
                print("即将缓存的userModel = "+userModel)
                MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(userModel))
                print("缓存好的realCheck"+MySPUtils.getInstance().getMyUserInfo().realCheck)
                finish()
            }
        }
        mViewModel.postUserQryUserCenterFileFail.observe(this){
            ToastUtil.show(it.toString())
        }
    }
    private fun timLogin(it: User) {
        // Without a uid the IM login cannot run, so the flow stops here with a toast and the
        // screen stays open.
        if (it.uid.isNullOrBlank()) {
            ToastUtil.show("微信验证错误")
            return
        }
        // Turns on read receipts in the chat config before the IM login.
        TUIChatConfigs.getConfigs().generalConfig.isShowRead = true
        TUILogin.login(this,SpConstant.TEN_XUN_IM_SDK_APP_ID,it.uid.toString(),it.imSign,
            object : TUICallback() {
                override fun onSuccess() {
                    YUtils.hideLoading()
                    ToastUtil.show("登录成功")
                    print("先缓存用户token")
                    // This method writes the user to USER_INFO only after the IM login succeeds,
                    // so a failed IM login leaves that entry as it was.
                    MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(it))
                    val selfInfo = V2TIMUserFullInfo()
                    selfInfo.setNickname(it.nickName)
                    selfInfo.faceUrl = it.headImg
                    // Sends the nickname and avatar to the IM profile. The result is only logged
                    // and does not hold up the steps below.
                    V2TIMManager.getInstance().setSelfInfo(selfInfo, object : V2TIMCallback {
                        override fun onSuccess() {
                            Log.e("aa", "------更新腾讯资料==onSuccess" + it.uid)
                        }

                        override fun onError(code: Int, desc: String?) {
                            Log.e("aa", "------更新腾讯资料==onError")
                        }
                    })
                    //设置厂商的 推送 bussinessId
                    val brand = BrandUtil.getInstanceType()
                    TUIOfflinePushLog.i(TUIOfflinePushManager.TAG,
                        "flavor local")
                    // Brand codes come from BrandUtil. The vivo and Honor branches also start
                    // their own token requests, which run in the background and do not delay the
                    // push config below.
                    when (brand) {
                        // 小米
                        2000 -> mBussinessId = PrivateConstants.xiaomiPushBussinessId
                        // 华为
                        2001 -> mBussinessId = PrivateConstants.huaweiPushBussinessId
                        // 魅族
                        2003 -> mBussinessId = PrivateConstants.meizuPushBussinessId
                        // OPPO
                        2004 -> mBussinessId = PrivateConstants.oppoPushBussinessId
                        // vivo
                        2005 -> {
                            mBussinessId = PrivateConstants.vivoPushBussinessId
                            getVivoToken()
                        }
                        // 荣耀
                        2006 -> {
                            mBussinessId = PrivateConstants.honorPushBussinessId
                            getToken() //荣耀获取token
                        }
                        else -> if (BrandUtil.isGoogleServiceSupport()) {
                            mBussinessId = PrivateConstants.fcmPushBussinessId
                        }
                    }
                    // Registers the chosen business id together with the user's token for offline
                    // push.
                    val v2TIMOfflinePushConfig = V2TIMOfflinePushConfig(mBussinessId, it.token)
                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                        v2TIMOfflinePushConfig, object : V2TIMCallback {
                            override fun onError(code: Int, desc: String) {
                            }
                            override fun onSuccess() {
                            }
                        }
                    )
                    // Requests the profile last. Its success observer caches the profile and
                    // finishes the screen, so the screen closes only after the IM login and push
                    // setup have been started.
                    mViewModel.postUserCenterProfile()
                }
                // A failed IM login shows the SDK's message and leaves the user on this screen.
                override fun onError(code: Int, desc: String) {
                    YUtils.hideLoading()
                    ToastUtil.show(desc)
                }
            })

    }
    /**
     * Creates the WeChat API handle and registers the app id. It registers again whenever WeChat
     * broadcasts its refresh action, so wxLogin always sends through a registered handle.
     */
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, SpConstant.WX_APP_ID, true)
        api?.registerApp(SpConstant.WX_APP_ID)
        //广播监听
        wxLoginReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp(SpConstant.WX_APP_ID)
            }
        }
        registerReceiver(
            wxLoginReceiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }
    fun getToken() {
        // 创建一个新线程
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    // "HCM"表示获取Push Token
                    val tokenScope = "HCM"
                    val token =
                        HmsInstanceId.getInstance(this@LoginActivity).getToken(appId, tokenScope)
                    Log.i("测试一下华为token", "get token:$token")

                    // 判断token是否为空
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: ApiException) {
                    Log.e("测试一下华为异常码", "get token failed, $e")
                }
            }
        }.start()
    }
    fun getVivoToken() {
        // Turns on push and logs the result code, which is checked here with 0 as success.
        VUpsManager.getInstance().turnOnPush(this) { codeResult ->
            if (codeResult.returnCode == 0) {
                Log.e("测试一下vivo", "初始化成功")
            } else {
                Log.e("测试一下vivo", "初始化失败" + codeResult.returnCode)
            }
        }
        // Token registration and PushClient setup run on a worker thread, and their results,
        // including the registration id, are only logged.
        object : Thread() {
            override fun run() {
                VUpsManager.getInstance()
                    .registerToken(this@LoginActivity, "XXX", "XXX", "XXX") { tokenResult ->
                        if (tokenResult.returnCode == 0) {
                            Log.e("测试一下vivo", "初始化成功token" + tokenResult.token)
                        } else {
                            Log.e("测试一下vivo", "初始化失败" + tokenResult.returnCode)
                        }
                    }
                val instance = PushClient.getInstance(
                    this@LoginActivity.applicationContext
                )
                kotlin.run {
                    instance.turnOnPush {
                        Log.e(
                            "测试一下vivo",
                            "getRegId值：" + PushClient.getInstance(this@LoginActivity).regId
                        )
                    }
                }
            }
        }.start()
    }
    private fun sendRegTokenToServer(token: String) {
    }
    private var type = ""
    private fun wxLogin() {
        // Asks WeChat for user-info scope. The authorization code comes back later through
        // onNewIntent, not as a return value here.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        val b = api?.sendReq(req)
        Log.e("aa", "wxLogin: $b")
        // A false result from sendReq means the request was not handed to WeChat, and the user
        // sees a toast.
        if (!b!!) {
            ToastUtil.show("请检查是否安装微信")
        }
    }
    private var param = ""
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Only intents carrying WX_LOGIN_CODE start the login exchange. The code is kept in param
        // and sent with login type "2" only when it is non-empty.
        if (intent.getStringExtra(WX_LOGIN_CODE) != null) {
            val code: String = intent.getStringExtra(WX_LOGIN_CODE)!!
            Log.e("aa", "onNewIntent: code=$code")
            param = code
            YUtils.showLoading(this,"登录中...")
            if (!TextUtils.isEmpty(param)) {
                mViewModel.postAuthThirdLogin(param,"2")
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a screen started from here returns request code 101 with result code 101, this
        // login screen closes as well.
        if (requestCode == 101 && resultCode == 101) {
            finish()
        }
    }
}
