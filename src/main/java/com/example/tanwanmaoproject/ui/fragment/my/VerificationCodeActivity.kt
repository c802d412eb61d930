/*
 * Screen where the user enters an SMS code either to bind an Alipay payee account (itemType "1")
 * or to change the phone number (itemType "2"). initView reads the extras written by startIntent,
 * and initData queries the user center; that result chooses the number and sends the first SMS
 * automatically. A successful send disables the resend label and starts a 60-second countdown, and
 * a completed code input submits either the account map or the mobile change through MyViewModel.
 * Successes set result 101 and finish, and failures hide the loading dialog and toast the message.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Intent
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.AddAlipayBean
import com.example.tanwanmaoproject.databinding.ActivityVerificationcodeBinding
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * @Description 验证码界面
 *
 */
class VerificationCodeActivity : BaseVmActivity<ActivityVerificationcodeBinding, MyViewModel>() {
    /**
     * SMS type passed to postSendSms: "2" when binding Alipay, "1" when changing the phone number.
     */
    private var smsType = ""
    private var itemType = ""
    private var stPhone = ""

    //绑定支付宝的实体类
    private var addAlipayBean: AddAlipayBean? = null
    /**
     * Counts 60000 ms in 1000 ms ticks, so with 45300 ms left the label shows 45s, since the
     * division is integer.
     */
    private var timer: CountDownTimer? = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvTime.text = "重新获取验证码" + millisUntilFinished / 1000 + "s"
        }

        // Re-enables the label so a click on it resends the SMS.
        override fun onFinish() {
            mBinding.tvTime.isEnabled = true
            mBinding.tvTime.isSelected = true
            mBinding.tvTime.text = "重新获取验证码"
            cancelTimer()
        }
    }
    /**
     * Number used by the resend click; it stays empty until the user-center result arrives.
     */
    private var mobile = ""

    override fun getViewBinding(): ActivityVerificationcodeBinding {
        return ActivityVerificationcodeBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initView() {
        // A missing extra gives null, which toString turns into "null", so neither branch runs and
        // smsType and stPhone stay empty.
        itemType = intent.getStringExtra("itemType").toString()
        //itemType = 1绑定支付宝 itemType = 2修改手机号

        if (itemType == "1") {
            // The nullable cast lets a missing bean become null instead of throwing.
            addAlipayBean = intent.getSerializableExtra("addAlipayBean") as AddAlipayBean?
            smsType = "2"
        } else if (itemType == "2") {
            smsType = "1"
            stPhone = intent.getStringExtra("stPhone").toString()
        }
    }

    override fun initData() {
        mViewModel.postQryUserCenter()
    }

    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun setListener() {
        //发送短信
        mBinding.tvTime.setOnClickListener {
            YUtils.showLoading(this, "短信发送中...")
            mViewModel.postSendSms(mobile, smsType)
        }
        //验证码输入完成
        mBinding.verificationCode.addInputCompleteListener {
            // it is the full code entered in the verification input.
            if (itemType == "1") {
                YUtils.showLoading(this, "收款号添加中...")
                // The code is put into the bean's hashMap under smsCode; nothing is submitted when
                // the bean or its map is null.
                addAlipayBean?.hashMap?.put("smsCode", it)
                addAlipayBean = intent.getSerializableExtra("addAlipayBean") as AddAlipayBean?
                addAlipayBean?.hashMap?.let { it1 -> mViewModel.postAddAliAcc(it1) };
            } else if (itemType == "2") {
                YUtils.showLoading(this, "修改手机号中...")
                mViewModel.postChangeMobile(stPhone, it)
            }
        }
    }

    override fun observe() {
        // Only a non-null result triggers the first SMS: type "1" sends to the account's own
        // mobile, type "2" to the number passed in.
        mViewModel.postQryUserCenterSuccess.observe(this) {
            if (null != it) {
                if (itemType == "1") {
                    mobile = it.mobile ?: ""
                    mViewModel.postSendSms(it.mobile, smsType)
                    mBinding.tvCodeText.text = "验证码已通过短信发送至" + it.mobile
                } else if (itemType == "2") {
                    mobile = stPhone
                    mViewModel.postSendSms(stPhone, smsType)
                    mBinding.tvCodeText.text = "验证码已通过短信发送至" + stPhone
                }
            }

        }
        // Disabling and deselecting the label keeps it from being clicked again until the
        // countdown's onFinish restores it.
        mViewModel.postSendSmsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("短信发送成功")
            mBinding.tvTime.isEnabled = false
            mBinding.tvTime.isSelected = false
            timer?.start()
        }
        mViewModel.postSendSmsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
        mViewModel.postAddAliAccSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("添加成功")
            // Result code 101 is returned to the caller that launched this screen with request
            // code 101.
            setResult(101)
            finish()
        }
        //添加支付宝失败
        mViewModel.postAddAliAccFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
        //修改手机号成功
        mViewModel.postChangeMobileSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            setResult(101)
            finish()
        }
        //修改手机号失败
        mViewModel.postChangeMobileFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    /**
     * Cancelling here stops ticks from writing to the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    companion object {
        /**
         * @param addAlipayBean 添加支付宝的实体类
         * @param itemType itemType = 1绑定支付宝 itemType = 2修改手机号
         */
        fun startIntent(
            mActivity: AppCompatActivity,
            itemType: String,
            addAlipayBean: AddAlipayBean? = null,
            stPhone: String = "",
        ) {
            // The extra keys must match the ones initView reads; stPhone defaults to an empty
            // string, and a null bean is stored as a null extra.
            val mIntent = Intent(mActivity, VerificationCodeActivity::class.java)
            mIntent.putExtra("addAlipayBean", addAlipayBean)
            mIntent.putExtra("itemType", itemType)
            mIntent.putExtra("stPhone", stPhone)
            mActivity.startActivityForResult(mIntent, 101)
        }
    }
}
