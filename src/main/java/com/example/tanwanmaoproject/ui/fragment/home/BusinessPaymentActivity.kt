/*
 * A cashier screen that pays either a deposit (actType "1") or a service package (actType "2").
 * initView picks the layout from the launch extras. onResume asks the view model for payment
 * channels; that answer triggers a config query, which may request the user's info and append a
 * balance row. The pay button sends the chosen payType/paySubType/balancePay to the view model,
 * and the success observer branches on jumpType: Alipay in-app pay runs on a worker thread and
 * reports through mHandler, while QR and UnifyPay payments are checked by a CountDownTimer that
 * polls with payId until postQryPayResultSuccess closes the screen.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.example.tanwanmaoproject.adapter.PayTypeAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.MealDataBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.databinding.ActivityBusinesspaymentBinding
import com.example.tanwanmaoproject.ui.pup.ScanCodePayPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MainViewModel
import com.example.tanwanmaoproject.utils.AuthResult
import com.example.tanwanmaoproject.utils.PayResult
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * The fields below are shared by the click listener, the observers, the timer and mHandler, all on
 * the main thread, except payRunnable, which reads orderInfo on its own thread.
 */
class BusinessPaymentActivity : BaseVmActivity<ActivityBusinesspaymentBinding, MainViewModel>() {
    private var payTypeAdapter: PayTypeAdapter? = null
    private var mealType = ""
    private var actType = ""
    private var nonPayDepositAmt = ""
    private var mealDataBean: MealDataBean? = null

    //1-正常支付(需要唤起支付)；2-不用支付，前端不需要特殊处理(presui已经开通服务了)；3-支付类型为支付宝当面付，需要打开支付宝唤起二维码展示；4-云闪付银联
    private var jumpType = 0

    companion object {
        /**
         * 跳转到当前页面
         */
        fun startIntent(
            mActivity: Activity,
            mealType: String = "",//缴纳保证金
            actType: String = "",//1缴纳保证金,2业务缴费
            nonPayDepositAmt: String = "",//缴纳保证金
            mealDataBean: MealDataBean? = null,//业务缴费
        ) {
            val mIntent = Intent(mActivity, BusinessPaymentActivity::class.java)
            mIntent.putExtra("mealType", mealType)
            mIntent.putExtra("mealDataBean", mealDataBean)
            mIntent.putExtra("actType", actType)
            mIntent.putExtra("nonPayDepositAmt", nonPayDepositAmt)
            mActivity.startActivityForResult(mIntent, 101)
        }
    }

    override fun getViewBinding(): ActivityBusinesspaymentBinding =
        ActivityBusinesspaymentBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MainViewModel> =
        MainViewModel::class.java

    override fun initView() {
        payTypeAdapter = PayTypeAdapter()
        mBinding.rcPayType.adapter = payTypeAdapter

        // getStringExtra gives null for a missing extra, and toString() turns that into "null",
        // which matches neither mode, so the layout stays as inflated.
        actType = intent.getStringExtra("actType").toString()
        mealType = intent.getStringExtra("mealType").toString()
        mealDataBean = intent.getSerializableExtra("mealDataBean") as MealDataBean?
        nonPayDepositAmt = intent.getStringExtra("nonPayDepositAmt").toString()
        // In deposit mode the second setText wins, so the amount field shows nonPayDepositAmt and
        // not the bean's value.
        if (actType == "1") {
            //缴纳保证金
            mBinding.myTitleBar.tvTitle.text = "收银台"
            mBinding.clZFSM.visibility = View.GONE
            mBinding.edAmt.setText(mealDataBean?.nonPayDepositAmt)
            mBinding.clBusinessTariff.visibility = View.GONE
            mBinding.clDepositsAmt.visibility = View.VISIBLE
            mBinding.edAmt.setText(nonPayDepositAmt)
        } else if (actType == "2") {
            //业务缴费
            mBinding.myTitleBar.tvTitle.text = "业务缴费"
            mBinding.clZFSM.visibility = View.VISIBLE
            mBinding.clBusinessTariff.visibility = View.VISIBLE
            mBinding.clDepositsAmt.visibility = View.GONE
            mBinding.edAmt.setText(mealDataBean?.amt)
            // For amt "99" and month "3" this shows "￥99" and "（3个月）"; with no bean both read
            // "null".
            mBinding.tvBusinessTariffPrice.text = "￥${mealDataBean?.amt}"
            mBinding.tvMonth.text = "（${mealDataBean?.month}个月）"
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        // The balance row is the one with paySubType -1, added by the postQryMyInfoSuccess
        // observer. It is sent as paySubType "0" with balancePay "1", and every other row sends
        // its own values with balancePay "0".
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.isCheck(position)
            val adapterEntity = payTypeAdapter?.getItem(position)
            if (adapterEntity == null || adapterEntity.paySubType != -1) {
                payType = adapterEntity?.payType.toString()
                paySubType = adapterEntity?.paySubType.toString()
                balancePay = "0"
            } else {
                //选中是余额支付
                payType = adapterEntity?.payType.toString()
                paySubType = "0"
                balancePay = "1"
            }
        }
        mBinding.tvPay.setOnClickListener {
            // paySubType stays empty until a row is tapped, so this blocks a submit with no method
            // chosen.
            if (paySubType.isEmpty()) {
                ToastUtil.show("请选择支付方式")
                return@setOnClickListener
            }
            // The loading dialog is hidden by the postUserOpenSrvSuccess or postUserOpenSrvFail
            // observer.
            YUtils.showLoading(this, "支付数据提交中...")
            if (actType == "1") {
                //缴纳保证金
                mViewModel.postOrderPayDepositAmt(
                    mealType, payType, paySubType, balancePay
                )
            } else {
                //业务缴费
                mViewModel.postUserOpenSrv(
                    mealDataBean?.id ?: "", payType, paySubType, balancePay
                )
            }
        }
    }

    private var payType = ""
    private var paySubType = ""
    private var balancePay = ""

    override fun observe() {
        // The balance row is added straight into the adapter's list, so notifyDataSetChanged is
        // needed. The row is rebuilt on each resume because setList in the channel observer
        // replaces the list first.
        mViewModel.postQryMyInfoSuccess.observe(this) {
            //我的信息返回（qryMyInfo）
            if (it?.amt != null && it.amt != "null") {
                mBinding.tvYueAmt.text = "余额（可用${it.amt})"
            } else {
                mBinding.tvYueAmt.text = "余额（可用0.00)"
            }
            payTypeAdapter?.data?.add(
                PayChannelBean(
                    -1, -1, "余额（可用${it?.amt} ）", false
                )
            )
            payTypeAdapter?.notifyDataSetChanged()
        }
        // payId and jumpType are kept in fields, because the timer, onResume and the result
        // observer read them after this callback returns.
        mViewModel.postUserOpenSrvSuccess.observe(this) {
            YUtils.hideLoading()
            payId = it?.payId.toString()
            jumpType = it?.jumpType ?: 0
            //带有“微信”、“支付宝”、“银联”
            // 1-正常支付(需要唤起支付)；2-不用支付，前端不需要特殊处理(presui已经开通服务了)；3-支付类型为支付宝当面付，需要打开支付宝唤起二维码展示；4-云闪付银联
            if (paySubType == "0" && balancePay == "1") {
                //余额支付，不跳转，直接成功
                ToastUtil.show("支付成功")
                if (actType == "2") setResult(101)
                finish()
                return@observe
            }
            // A null or unknown jumpType does nothing more, and the loading dialog is already
            // hidden.
            when (it?.jumpType) {
                1 -> {
                    //唤起支付 1-正常支付（需要唤起支付）,应该为支付宝、微信
                    orderInfo = it.payParam ?: ""
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                2 -> {
                    //服务已开通 2、不用支付，前端不需要特殊处理(presui已经开通服务了)；
                }

                // The QR popup can't be closed by touching outside or by Back. The screen then
                // polls for 120 seconds, and the popup's center button restarts a shorter 4-second
                // poll.
                3 -> {
                    //二维码展示 3、支付类型为支付宝当面付，需要打开支付宝唤起二维码展示；
                    val codePayPopupView =
                        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    codePayPopupView.asCustom(
                        ScanCodePayPopupView(this, object : ScanCodePayPopupView.OnClickListener {
                            override fun onIHavePaid() {
                            }

                            override fun onClickCenter() {
                                //轮询
                                startTimer(4)
                            }
                        }, it.payParam ?: "")
                    ).show()
                    startTimer(2 * 60)
                }

                4 -> {
                    //银联支付 云闪付银联
                    val request = UnifyPayRequest()
                    // payData is passed on from the server answer unchanged.
                    request.payChannel = "02"
                    val payData = it.payParam
                    request.payData = payData
                    // The payment goes on outside this screen, and its result is checked in
                    // onResume because jumpType is now 4.
                    UnifyPayPlugin.getInstance(this)
                        .sendPayRequest(request)
                }
            }
        }

        mViewModel.postUserOpenSrvFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
        mViewModel.postCommonQrySysConfigSuccess.observe(this) {
            // Without showMypack == 1 the user's info is never queried, so no balance row appears.
            if (it?.showMypack == 1) {
                mViewModel.postQryMyInfo(2)
            }
        }
        mViewModel.postQrySupportChannelSuccess.observe(this) {
            //支持支付渠道查询（qrySupportChannel）
            if (it == null || it.isNotEmpty()) {
                payTypeAdapter?.setList(it)
            }
            // The balance row is added after the channels, so that setList doesn't drop it.
            mViewModel.postCommonQrySysConfig()
        }
        //查询支付情况
        mViewModel.postQryPayResultSuccess.observe(this) { it ->
            // A QR payment still unpaid (payState 1) keeps the screen waiting, as the cashier's poll
            // does; an answer that was in flight when the payment ended changes nothing.
            if (jumpType == 3 && TextUtils.equals(it.payState, "1")) return@observe
            YUtils.hideLoading()
            cancelTimer()
            // Only payState "2" counts as paid. For jumpType 4, payState "1" also falls through to
            // the failure branch, and the screen closes in both cases.
            if (TextUtils.equals(it.payState, "2")) {
                Log.e("aa", "支付成功")
                ToastUtil.show("支付成功")
                if (actType == "2") setResult(101)
            } else {
                Log.e("aa", "支付失败")
                ToastUtil.show("支付失败")
            }
            finish()
        }
    }

    private var orderInfo = ""
    /**
     * payV2 blocks until Alipay returns, so it runs off the main thread, and its result map goes
     * back through mHandler under SDK_PAY_FLAG.
     */
    private val payRunnable = Runnable {
        // 构造PayTask 对象
        val alipay = PayTask(this)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(orderInfo, true)
        Log.i("msp", result.toString())

        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    private var payId = ""

    /**
     * time is in seconds and only one timer runs at a time. startTimer(120) gives 120000 ms with a
     * query every 2000 ms, about 60 queries, and startTimer(4) gives about two.
     */
    fun startTimer(time: Long) {
        if (timer != null) {
            cancelTimer()
        }
        timer = object : CountDownTimer(time.times(1000), 2000) {
            override fun onTick(l: Long) {
                Log.e("CountDownTimer", "onTick: 发起查询支付结果" + l / 1000 + "s")
                // An empty payId means the submit answer carried none, so polling stops at the
                // first tick.
                val payId = payId
                if (payId.isEmpty()) {
                    cancelTimer()
                    ToastUtil.show("订单异常，请重新发起订单重试")
                } else {
                    mViewModel.postQryPayResult(payId)
                }
            }

            // Expiry only clears the field, and hiding the loading dialog or closing the screen is
            // left to the result observer.
            override fun onFinish() {
                cancelTimer()
            }
        }
        timer?.start()
    }


    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // payV2 returns a Map<String, String>, which payRunnable puts in msg.obj, so
                    // this unchecked cast matches it.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("aa", "支付成功")
                        ToastUtil.show("支付成功")
                        if (actType == "2") setResult(101)
                        finish()
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Log.e("aa", "支付失败")
                        ToastUtil.show("支付失败")
                    }
                }

                SDK_AUTH_FLAG -> {
                    val result = msg.obj as Map<String, String>
                    val authResult = AuthResult(result, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(
                            resultStatus, "9000"
                        ) && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        Log.e("aa", "授权成功")
                    } else {
                        ToastUtil.show("支付成功")
                        if (actType == "2") setResult(101)
                        finish()
                        // 其他状态值则为授权失败
                        Log.e("aa", "支付失败")
                    }
                }
            }
        }
    }

    private var timer: CountDownTimer? = null
    /**
     * Calling this with no timer just leaves the field null. startTimer, onTick, onFinish and the
     * result observer all rely on it.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // Channels are fetched again on every resume, which rebuilds the list through the observer
        // chain.
        mViewModel.postQrySupportChannel()
        // jumpType keeps its value after a result, so each later resume of a UnifyPay order shows
        // loading and polls again.
        if (jumpType == 4) {
            YUtils.showLoading(this, "查询支付结果中...")
            startTimer(4)
        }

    }
}
