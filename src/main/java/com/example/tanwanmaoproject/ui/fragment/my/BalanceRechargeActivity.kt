/*
 * Lets the user enter an amount, pick a payment channel from a list loaded through the view model,
 * and submit a recharge. The reply sets payId and jumpType and picks one of three flows. In flow 1
 * the Alipay PayTask runs on a worker thread and posts its result map to mHandler, which opens
 * PaymentStatusActivity. In flow 3 a QR-code popup is shown while a CountDownTimer polls the pay
 * result. In flow 4 signed data goes to the UnionPay plugin, and onResume polls once the user
 * comes back.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.example.tanwanmaoproject.adapter.PayTypeAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityBalancerechargeBinding
import com.example.tanwanmaoproject.ui.fragment.home.PaymentStatusActivity
import com.example.tanwanmaoproject.ui.pup.ScanCodePayPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.AuthResult
import com.example.tanwanmaoproject.utils.PayResult
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/*
    功 能：余额充值
 */
class BalanceRechargeActivity :
    BaseVmActivity<ActivityBalancerechargeBinding, MyViewModel>() {

    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, BalanceRechargeActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    private var payTypeAdapter: PayTypeAdapter? = null
    /**
     * payType starts at "2" but paySubType starts empty, so commit is refused until an adapter
     * item is tapped, which overwrites both.
     */
    private var payType: String = "2"
    private var paySubType: String = ""
    private var payId = ""//支付单号
    private var rechargeAmt = ""//充值金额
    /**
     * jumpType is kept after the request, so every later onResume with a value of 4 starts polling
     * again.
     */
    private var jumpType = 0//返回支付结果时：1表示拉起支付宝插件,3表示生成二维码,4表示拉起银联插件
    private var timer: CountDownTimer? = null
    /**
     * Set only by the popup's paid button; it stops timer-driven poll successes from closing the
     * screen.
     */
    var qryPayResultSuccessStatus = false

    override fun getViewBinding() = ActivityBalancerechargeBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MyViewModel> = MyViewModel::class.java

    override fun initView() {
        payTypeAdapter = PayTypeAdapter()
        mBinding.rcPayType.adapter = payTypeAdapter
        mBinding.myTitleBar.tvTitle.text = "余额充值"
        mBinding.ivAlipay.isSelected = true
        mBinding.ivWeChat.isSelected = false
    }

    override fun initData() {

    }

    /**
     * Channels and balance reload on every resume. For jumpType 4 a 4-second timer ticking every 2
     * s sends about two queries, at roughly 4 s and 2 s remaining.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postQrySupportChannel()
        mViewModel.postQryUserCenter()
        if (jumpType == 4) {
            YUtils.showLoading(this, "查询支付结果中...")
            startTimer(4)
        }
    }

    override fun setListener() {
        payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            payTypeAdapter?.isCheck(position)
            val mInfo = payTypeAdapter?.getItem(position)
            // Both values come from the tapped item and are sent unchanged with the recharge and
            // with the failure status screen.
            payType = mInfo?.payType.toString()
            paySubType = mInfo?.paySubType.toString()
        }
        mBinding.tvCommit.setOnClickListener {
            rechargeAmt = mBinding.edRechargeAmountMoney.text.toString()
            if (rechargeAmt.isEmpty()) {
                ToastUtil.show("请输入充值金额")
                return@setOnClickListener
            }
            if (rechargeAmt.toDouble() <= 0) {
                ToastUtil.show("充值金额不能为零")
                return@setOnClickListener
            }
            if (paySubType.isEmpty()) {
                ToastUtil.show("请选择支付方式")
                return@setOnClickListener
            }
            YUtils.showLoading(this, "充值中...")
            // The third argument is passed as "0", and the failure path sends balancePay "0" as
            // well.
            mViewModel.postUserRecharge(payType, rechargeAmt, "0", paySubType)
        }
    }

    override fun observe() {
        mViewModel.postQryUserCenterSuccess.observe(this) {
            mBinding.tvBalance.text = it?.balance
        }
        mViewModel.postUserRechargeSuccess.observe(this) {
            // payId is stored before branching because the timer and the paid button both query
            // with it. If it is empty, the timer cancels on its first tick.
            payId = it.payId.toString()
            jumpType = it?.jumpType ?: 0
            YUtils.hideLoading()
            when (it.jumpType) {
                1 -> {//调用支付宝充值
                    // payRunnable reads orderInfo, so it must be set before the thread starts.
                    orderInfo = it.payParam
                    // payV2 blocks, so it runs off the main thread and hands its result back
                    // through mHandler.
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
                3 -> {//调用扫码充值
                    // A 120-second window with 2-second ticks allows up to 60 pay-result queries.
                    startTimer(120)//倒计时开始
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ScanCodePayPopupView(this, object : ScanCodePayPopupView.OnClickListener {
                                override fun onClickCenter() {
                                    // Replaces any running timer with a 4-second window, because
                                    // startTimer cancels the previous one.
                                    startTimer(4)//倒计时开始
                                }

                                override fun onIHavePaid() {
                                    // The flag is set before the query so that the success
                                    // observer closes the activity.
                                    qryPayResultSuccessStatus=true
                                    YUtils.showLoading(this@BalanceRechargeActivity, "状态查询中...")
                                    mViewModel.postQryPayResult(payId)
                                }
                            }, imgUrl = it.payParam)
                        )
                        .show()
                }
                4 -> {//调用银联充值

                    // 1、初始化参数
                    val req = UnifyPayRequest()
                    // 2、设置参数（必设）
                    req.payChannel = "02"//支付渠道
                    req.payData = it.payParam//签名数据，服务端创订单接口获取
                    // jumpType stays 4 after this call, so the result is found by polling in
                    // onResume.
                    UnifyPayPlugin.getInstance(this).sendPayRequest(req)
                }
                else -> {}
            }
        }
        mViewModel.postUserRechargeFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            // A failed recharge request still opens the status screen, with "2" as its second
            // argument.
            PaymentStatusActivity.startIntent(
                this,
                "4",
                "2",
                payType = payType,
                paySubType = paySubType,
                balancePay = "0",
                rechargeAmt = rechargeAmt
            )
        }
        mViewModel.postQrySupportChannelSuccess.observe(this) {
            // The list is replaced when it is null or non-empty. Only an empty list leaves the
            // current items in place.
            if (!(it != null && it.size == 0)) {//返回空列表时不刷新
                payTypeAdapter?.setList(it)
            }
        }
        mViewModel.postQryPayResultSuccess.observe(this) {
            YUtils.hideLoading()
            // The flag is cleared before finish, so later successes do nothing.
            if (qryPayResultSuccessStatus) {
                qryPayResultSuccessStatus = false
                ToastUtil.show("充值成功")
                finish()
            }
        }
        // During polling, each failed query shows its own toast.
        mViewModel.postQryPayResultFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private var orderInfo = ""
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The map produced by payV2 in payRunnable is cast unchecked to string pairs.
                    val payResult = PayResult(msg.obj as Map<String, String?>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("aa", "支付成功")
                        // A resultStatus of "9000" opens the status screen with "1". Any other
                        // value takes the branch below and opens it with "2".
                        PaymentStatusActivity.startIntent(
                            this@BalanceRechargeActivity,
                            "4",
                            "1",
                            payType = payType,
                            rechargeAmt = rechargeAmt
                        )
                    } else {
                        Log.e("aa", "支付失败")
                        PaymentStatusActivity.startIntent(
                            this@BalanceRechargeActivity,
                            "4",
                            "2",
                            payType = payType,
                            rechargeAmt = rechargeAmt
                        )
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String?>, true)
                    // Both resultStatus "9000" and resultCode "200" must match. Anything else
                    // opens the failure status screen.
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        Log.e("aa", "授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        PaymentStatusActivity.startIntent(this@BalanceRechargeActivity, "4", "2", payType = payType, rechargeAmt = rechargeAmt)
                        Log.e("aa", "支付失败")
                    }
                }
            }
        }
    }

    /**
     * 支付宝充值
     */
    private val payRunnable = Runnable {
        // The PayTask is built with the activity, and payV2 returns its result as a map.
        val alipay = PayTask(this)
        val result = alipay.payV2(orderInfo, true)
        Log.i("msp", result.toString())
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity closes only when both the request code and the result code equal 101.
        if (requestCode == 101 && resultCode == 101) {
            finish()
        }
    }

    /**
     * time is in seconds. For example, 120 becomes 120000 ms with ticks every 2000 ms.
     * CountDownTimer ticks once right after start, so the first query goes out at once.
     */
    fun startTimer(time: Long) {
        // The old timer is cancelled so that two timers never poll at the same time.
        if (timer != null) {
            cancelTimer()
        }
        timer = object : CountDownTimer(time * 1000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("CountDownTimer", "onTick: 发起查询支付结果" + millisUntilFinished / 1000 + "s")
                // With no payId there is nothing to query, so polling stops and the user is told
                // to place a new order.
                if (payId.isEmpty()) {
                    cancelTimer()
                    ToastUtil.show("订单异常，请重新发起订单重试")
                    return
                }
                mViewModel.postQryPayResult(payId)
            }

            // Hides the loading shown by onResume or the paid button if no result observer has
            // hidden it yet.
            override fun onFinish() {
                YUtils.hideLoading()
                cancelTimer()
            }
        }.start()
    }

    /**
     * Nulling the field makes a repeated cancel harmless and lets startTimer skip the cancel step.
     */
    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

}
