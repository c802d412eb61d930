/*
 * Runs the checkout screen for one order passed in as a ConfirmOrderBean. It shows the amounts for
 * the order type, lists the payment channels plus an optional wallet-balance row, and submits the
 * chosen method through CashierViewModel. The pay button sends one of three view-model requests by
 * order type "1", "2" or "3". Each success observer then either finishes a wallet payment at once
 * or, by jumpType, passes payParam to Alipay, a QR-code popup or the UnionPay plugin. The
 * selection and the server result are shared between the listeners, observers, the Alipay handler
 * and the polling timer through the fields buyPerm, payType, paySubType, balancePay, payId and
 * payState. Outcomes open PaymentStatusActivity with "1" on success paths and "2" on failure
 * paths, or for type "3" look up the order id and open SuccessfullyPublishedActivity.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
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
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.databinding.ActivityCashierBinding
import com.example.tanwanmaoproject.ui.fragment.main.SuccessfullyPublishedActivity
import com.example.tanwanmaoproject.ui.pup.ScanCodePayPopupView
import com.example.tanwanmaoproject.ui.viewmodel.CashierViewModel
import com.example.tanwanmaoproject.utils.AuthResult
import com.example.tanwanmaoproject.utils.PayResult
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.io.Serializable
import java.math.BigDecimal

class CashierActivity : BaseVmActivity<ActivityCashierBinding, CashierViewModel>() {
    /**
     * Set once in initView from the intent extra. When it is null, no type branch in initData
     * matches, so the amount rows keep their layout defaults.
     */
    private var confirmOrderBean: ConfirmOrderBean? = null
    /**
     * Holds the jumpType of the last pay response. The value 4 makes onResume start a short
     * payment-result poll, and it is reset to 0 once a poll reports the payment as done.
     */
    private var jumpType = 0
    private var payTypeAdapter: PayTypeAdapter? = null
    /**
     * At most one poller exists at a time, because startTimer cancels any running timer before it
     * creates a new one.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Stores the bean under the key "confirmOrderBean", the same key that initView reads back.
         * The cast to Serializable fails at runtime if the bean's class does not implement it.
         * Passing null opens the cashier without an order.
         */
        fun startIntent(
            mContext: Context,
            confirmOrderBean: ConfirmOrderBean? = null
        ) {
            val mIntent = Intent(mContext, CashierActivity::class.java)
            mIntent.putExtra("confirmOrderBean", confirmOrderBean as Serializable?)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding(): ActivityCashierBinding {
        return ActivityCashierBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<CashierViewModel> = CashierViewModel::class.java

    /**
     * The adapter is created and attached here. setListener and the observers reach it only
     * through the nullable field, so their calls do nothing while the field is still null.
     */
    override fun initView() {
        payTypeAdapter = PayTypeAdapter()
        mBinding.rcPayType.adapter = payTypeAdapter

        mBinding.myTitleBar.tvTitle.text = "收银台"
        // Reads the extra that startIntent wrote. A missing extra gives null rather than an error.
        confirmOrderBean = intent.getSerializableExtra("confirmOrderBean") as ConfirmOrderBean?

        Log.e("aaaaaaa", "------------gson===${Gson().toJson(confirmOrderBean)}")
    }

    /**
     * Reloads the channel list on every resume, which restarts the chain of channels, then system
     * config, then user center. jumpType 4 means the UnionPay plugin was launched, so returning to
     * this screen starts a 4-second poll. That poll is 4000 ms with a 2000 ms interval, which
     * gives about two result queries.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postQrySupportChannel()
        if (jumpType == 4) {
            YUtils.showLoading(this, "查询支付结果中...")
            startTimer(4)
        }
    }

    /**
     * Lays out the amounts by order type. The text put into tvPrice1 is later parsed by the pay
     * button as the total that the wallet balance must cover.
     */
    override fun initData() {
        when (confirmOrderBean?.type) {
            "1" -> {
                mBinding.clServicePrice.visibility = View.VISIBLE
                mBinding.clAccountInsurance.visibility = View.VISIBLE
                mBinding.tvPrice1.text = confirmOrderBean?.allPrice
                mBinding.tvOderPrice.text = confirmOrderBean?.orderAmt
                mBinding.clServiceTitle.text = "换绑服务费"

                // buyPerm is sent with type "1" orders and passed to the status page. It holds the
                // permCoverBean id when insurance is chosen, and it is cleared otherwise so that
                // an earlier value is not reused.
                if (confirmOrderBean?.permCoverBean != null) {
                    confirmOrderBean?.permCoverBean?.let {
                        buyPerm = "${it.id}"
                        mBinding.clAccountInsurance.visibility = View.VISIBLE
                        mBinding.tvAccountInsurancePrice.text = it.price
                    }
                } else {
                    buyPerm = ""
                    mBinding.clAccountInsurance.visibility = View.GONE
                }


                // orderType 2 shows the platform fee (plateFee) in the service row. Every other
                // orderType shows changeBindAmt under the change-binding title.
                if (confirmOrderBean?.orderType == 2) {
                    mBinding.clServiceTitle.text = "平台服务费"

                    mBinding.tvSerVicePrice.text = confirmOrderBean?.plateFee
                } else {
                    mBinding.clServiceTitle.text = "换绑服务费"
                    mBinding.tvSerVicePrice.text = confirmOrderBean?.changeBindAmt

                }
            }

            "2" -> {
                mBinding.clServiceTitle.text = "平台服务费"
                mBinding.clServicePrice.visibility = View.GONE
                mBinding.clAccountInsurance.visibility = View.GONE
                mBinding.tvPrice1.text = confirmOrderBean?.allPrice
                mBinding.tvOderPrice.text = confirmOrderBean?.orderAmt

            }
            "3" -> {
                mBinding.clAccountInsurance.visibility = View.GONE
                mBinding.clServicePrice.visibility = View.GONE
                // Type "3" uses a fixed amount, so a wallet payment for it is checked against
                // 10.00.
                mBinding.tvOderTitle.text = "诚心卖服务费"
                mBinding.tvOderPrice.text = "10.00"
                mBinding.tvPrice1.text = "10.00"
            }

        }


    }

    /**
     * These are the Message.what codes that route SDK results in mHandler.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    /**
     * The handler is created along with the activity on the main thread. handleMessage therefore
     * runs there and can start activities, even though payV2 returns on a worker thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The result map from payV2 is wrapped in PayResult. Only resultStatus "9000"
                    // takes the success path, and any other status, including a missing one, takes
                    // the failure path.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("aa", "支付成功")
                        // A type "3" order has no status page. It looks up the sell record by
                        // goodsId, and the lookup's observer opens SuccessfullyPublishedActivity.
                        if (confirmOrderBean?.type == "3") {
                            mViewModel.postSellQryOrderId(confirmOrderBean?.goodsId ?: "")
                        } else {
                            PaymentStatusActivity.startIntent(
                                this@CashierActivity,
                                confirmOrderBean?.type ?: "",
                                "1",
                                buyPerm,
                                confirmOrderBean?.goodsId ?: "",
                                payType,
                                paySubType,
                                balancePay,
                                hireHour = if (confirmOrderBean?.hireType == "1") {
                                    // hireHour is sent only when hireType is "1". Any other
                                    // hireType sends an empty string.
                                    confirmOrderBean?.hireHour.toString()
                                } else {
                                    ""
                                },
                                hireType = (confirmOrderBean?.hireType ?: ""),
                                payId = payId,
                                payState = payState
                            )
                        }


                    } else {
                        // On failure, postRebackPayResult is called with the stored payId before
                        // the status page opens with "2".
                        mViewModel.postRebackPayResult(payId)
                        Log.e("aa", "支付失败")
                        PaymentStatusActivity.startIntent(
                            this@CashierActivity,
                            confirmOrderBean?.type ?: "",
                            "2",
                            buyPerm,
                            confirmOrderBean?.goodsId ?: "",
                            payType,
                            paySubType,
                            balancePay,
                            hireHour = if (confirmOrderBean?.hireType == "1") {
                                confirmOrderBean?.hireHour.toString()
                            } else {
                                ""
                            },
                            hireType = (confirmOrderBean?.hireType ?: ""),
                            payId = payId,
                            payState = payState


                        )

                    }
                }
                // A successful authorization only logs. Any other result calls
                // postRebackPayResult, then either looks up the sell record for type "3" or opens
                // the failure status page.
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {

                        Log.e("aa", "授权成功")
                    } else {
                        mViewModel.postRebackPayResult(payId)
                        // 其他状态值则为授权失败
                        if (confirmOrderBean?.type == "3") {
                            mViewModel.postSellQryOrderId(confirmOrderBean?.goodsId ?: "")
                        } else {
                            PaymentStatusActivity.startIntent(
                                this@CashierActivity,
                                confirmOrderBean?.type ?: "",
                                "2",
                                buyPerm,
                                confirmOrderBean?.goodsId ?: "",
                                payType,
                                paySubType,
                                balancePay,
                                hireHour = if (confirmOrderBean?.hireType == "1") {
                                    confirmOrderBean?.hireHour.toString()
                                } else {
                                    ""
                                },
                                hireType = confirmOrderBean?.hireType ?: "",
                                payId = payId,
                                payState = payState
                            )
                        }
                    }
                }
                else -> {
                    // Any other message code is treated like a failure and reported through
                    // postRebackPayResult.
                    mViewModel.postRebackPayResult(payId)

                }
            }
        }
    }

    //支付宝下单的参数
    private var orderInfo: String? = ""

    // 在子线程中调起支付宝支付，结果通过 mHandler 回传
    private val payRunnable = Runnable {
        // payV2 blocks until the Alipay flow ends, which is why this runs on a separate thread.
        // orderInfo is read when the thread runs, so the observers set it from payParam before
        // they start the thread.
        val alipay = PayTask(this)
        val result = alipay.payV2(orderInfo, true)
        Log.i("msp", result.toString())
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    //换绑权益id
    private var buyPerm = ""

    //支付类型
    private var payType = ""

    //支付子类型，余额支付时为0
    private var paySubType = ""

    //1 用钱包余额支付   0 第三方支付，支付方式区分paySubType
    private var balancePay = ""

    /**
     * Holds the payId from the last pay response. Both the result poll and postRebackPayResult use
     * it. While it is empty, startTimer stops on its first tick.
     */
    private var payId = ""

    //支付单状态
    private var payState = ""

    //余额
    private var balance = "0.00"

    /**
     * Each selection overwrites payType, paySubType and balancePay, so only the last row tapped is
     * used.
     */
    override fun setListener() {
        payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            payTypeAdapter?.isCheck(position)
            val itemData = payTypeAdapter?.getItem(position)


            // The wallet row appended in observe is built with -1 values. A row whose paySubType
            // is -1 is paid from the balance, with subtype "0" and balancePay "1". Every other row
            // is a third-party channel.
            if (itemData?.paySubType == -1) {
                payType = "${itemData.payType}"
                paySubType = "0"
                balancePay = "1"

            } else {
                payType = "${itemData?.payType}"
                paySubType = "${itemData?.paySubType}"
                balancePay = "0"
            }
        }

        mBinding.tvPay.setOnClickListener {
            // paySubType stays empty until a row is tapped, so this blocks paying before any
            // method is chosen.
            if (paySubType.isEmpty()) {
                ToastUtil.show("请选择支付方式")
                return@setOnClickListener
            }

            if (balancePay == "1") {
                val decimal = BigDecimal(balance)
                // If the shown total is not a number, toBigDecimalOrNull returns null and the
                // balance check is skipped.
                val orderAmount = mBinding.tvPrice1.text?.toString()?.toBigDecimalOrNull()

                // compareTo returns -1 when the balance is below the shown total. For example, a
                // balance of "5.00" against a shown total of "10.00" shows the insufficient-balance
                // toast and sends no request.
                if (orderAmount != null && decimal.compareTo(orderAmount) == -1) {
                    ToastUtil.show("您的余额不足")
                    return@setOnClickListener
                }
            }

            // The loading dialog is hidden by the success or fail observer of whichever request is
            // sent below.
            YUtils.showLoading(this, "支付数据提交中...")
            // The order type chooses the endpoint: "1" sends an order payment, "2" sends a hire
            // payment with the hire fields, and "3" sends the sincere-sale service payment.
            when (confirmOrderBean?.type) {
                "1" -> {
                    mViewModel.postOrderPay(
                        buyPerm, confirmOrderBean?.goodsId ?: "",
                        payType,
                        paySubType,
                        balancePay
                    )
                }

                "2" -> {
                    mViewModel.postOrderHirePay(
                        confirmOrderBean?.goodsId ?: "",
                        if (confirmOrderBean?.hireType == "1") {
                            confirmOrderBean?.hireHour.toString()
                        } else {
                            ""
                        },
                        confirmOrderBean?.hireType ?: "",
                        payType,
                        paySubType,
                        balancePay
                    )
                }

                "3" -> {
                    mViewModel.postSellBuySincereSev(
                        balancePay,
                        confirmOrderBean?.goodsId ?: "",
                        paySubType,
                        payType
                    )

                }

            }
        }
    }

    /**
     * The observers cover four groups: loading the channel list, handling pay responses, polling
     * the payment result, and looking up sell records.
     */
    override fun observe() {
        //用户中心
        mViewModel.postQryUserCenterSuccess.observe(this) {
            // The balance is kept for the pay button's check. It falls back to "0.00" when the
            // user center returns no value.
            balance = it?.balance ?: "0.00"
            mBinding.tvCashWithdrawalPrice.text = "余额（可用${it?.balance} ）"
            // The wallet row is appended after the rows that setList put in, so it appears last.
            payTypeAdapter?.data?.add(PayChannelBean(-1, -1, "余额（可用${it?.balance} ）", false))
            payTypeAdapter?.notifyDataSetChanged()
        }


        //支付部分
        mViewModel.postOrderPaySuccess.observe(this) {
            YUtils.hideLoading()


            // payId, payState and jumpType are stored before any branching, so the poller,
            // onResume and the failure paths can all use them.
            payId = "${it?.payId}"
            payState = it?.payState ?: ""
            jumpType = it?.jumpType ?: 0

            // A wallet payment needs no external app. The response itself counts as success and
            // the status page opens with "1".
            if (paySubType == "0" && balancePay == "1") {
                ToastUtil.show("支付成功")
                PaymentStatusActivity.startIntent(
                    this,
                    confirmOrderBean?.type ?: "",
                    "1",
                    buyPerm,
                    confirmOrderBean?.goodsId ?: "",
                    payType,
                    paySubType,
                    balancePay,
                    hireHour = if (confirmOrderBean?.hireType == "1") {
                        confirmOrderBean?.hireHour.toString()
                    } else {
                        ""
                    },
                    hireType = confirmOrderBean?.hireType ?: "",
                    payId = "${it?.payId}",
                    payState = it?.payState ?: ""


                )

                return@observe
            }
            when (it?.jumpType) {

                // jumpType 1 passes payParam to Alipay. The result comes back through mHandler.
                1 -> {
                    //  支付宝APP支付
                    orderInfo = it.payParam
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                2 -> {


                }

                // jumpType 3 polls for up to 120 seconds at one query every 2 seconds, which is
                // about 60 queries, while the popup shows payParam.
                3 -> {
                    //3表示扫码支付
                    startTimer(120)
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ScanCodePayPopupView(this, object : ScanCodePayPopupView.OnClickListener {
                                override fun onIHavePaid() {

                                }

                                // This button replaces the 120-second poll with a 4-second one,
                                // because startTimer cancels the running timer first.
                                override fun onClickCenter() {
                                    startTimer(4)
                                }

                            }, it.payParam)
                        ).show()
                }

                // For UnionPay, this observer waits for no result. The result is fetched by the
                // poll that onResume starts, since jumpType is now 4.
                4 -> {
                    //4表示银联
                    val msg = UnifyPayRequest()
                    msg.payChannel = "02"  //支付渠道：02 银联
                    msg.payData = it.payParam  //请求参数
                    UnifyPayPlugin.getInstance(this).sendPayRequest(msg)
                }
            }
        }

        // Reports the error, calls postRebackPayResult, and opens the failure status page with
        // only the first six arguments.
        mViewModel.postOrderPayFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            mViewModel.postRebackPayResult(payId)

            PaymentStatusActivity.startIntent(
                this,
                confirmOrderBean?.type ?: "",
                "2",
                buyPerm,
                confirmOrderBean?.goodsId ?: "",
                payType,
            )
        }

        //账号租赁下单
        mViewModel.postOrderHirePaySuccess.observe(this) {
            // Handles hire payments the same way as postOrderPaySuccess. The difference is that
            // its wallet-success status page passes no hireHour or hireType.
            YUtils.hideLoading()
            payId = "${it?.payId}"
            payState = it?.payState ?: ""
            jumpType = it?.jumpType ?: 0

            if (paySubType == "0" && balancePay == "1") {
                ToastUtil.show("支付成功")
                PaymentStatusActivity.startIntent(
                    this,
                    confirmOrderBean?.type ?: "",
                    "1",
                    buyPerm,
                    confirmOrderBean?.goodsId ?: "",
                    payType,
                    paySubType,
                    balancePay,
                    payId = "${it.payId}",
                    payState = it?.payState ?: ""


                )

                return@observe
            }
            when (it?.jumpType) {
                1 -> {
                    //  支付宝APP支付
                    orderInfo = it.payParam
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                2 -> {


                }

                3 -> {
                    //3表示扫码支付
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ScanCodePayPopupView(this, object : ScanCodePayPopupView.OnClickListener {
                                override fun onIHavePaid() {

                                }

                                override fun onClickCenter() {
                                    startTimer(4)
                                }

                            }, it.payParam)
                        ).show()
                    startTimer(120)
                }

                4 -> {
                    //4表示银联
                    val msg = UnifyPayRequest()
                    msg.payChannel = "02"  //支付渠道：02 银联
                    msg.payData = it.payParam  //请求参数
                    UnifyPayPlugin.getInstance(this).sendPayRequest(msg)
                }
            }
        }

        // Hire payment failure takes the same steps as order payment failure, but it also passes
        // paySubType and balancePay.
        mViewModel.postOrderHirePayFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            mViewModel.postRebackPayResult(payId)

            PaymentStatusActivity.startIntent(
                this,
                confirmOrderBean?.type ?: "",
                "2",
                buyPerm,
                confirmOrderBean?.goodsId ?: "",
                payType,
                paySubType,
                balancePay,

                )
        }

        //查询支付方式成功回调
        mViewModel.postQrySupportChannelSuccess.observe(this) {
            // An empty channel list leaves the current rows in place. The system config is
            // requested only after this step, so the wallet row is appended after the channels.
            if (it?.size != 0) {
                payTypeAdapter?.setList(it)
            }
            // Asked only now, so that the wallet row it may append comes after the channels.
            mViewModel.postCommonQrySysConfig()
        }

        //公共-查询公共系统配置参数
        mViewModel.postCommonQrySysConfigSuccess.observe(this) { bean ->
            if (bean?.showMypack == 1) {
                // 查询用户信息 （看是否有余额）
                mViewModel.postQryUserCenter()
            }
        }

        //查询支付结果完成回调
        mViewModel.postQryPayResultSuccess.observe(this) {
            // payState "2" or "3" counts as paid. Any other state keeps the timer polling until it
            // runs out.
            payState = it?.payState ?: ""
            if (payState == "2" || payState == "3") {
                cancelTimer()
                // Clearing jumpType stops the next onResume from starting another poll once the
                // payment is settled.
                jumpType = 0
                YUtils.hideLoading()
                //跳转支付成功页面
                if (confirmOrderBean?.type == "3") {
                    mViewModel.postSellQryOrderId(confirmOrderBean?.goodsId ?: "")
                } else {
                PaymentStatusActivity.startIntent(
                    this,
                    confirmOrderBean?.type ?: "",
                    "1",
                    buyPerm,
                    confirmOrderBean?.goodsId ?: "",
                    payType,
                    paySubType,
                    balancePay,

                    payId = "${it.payId}",
                    payState = it?.payState ?: ""

                )
                }
            }
        }

        //趣卖下单成功
        mViewModel.postSellBuySincereSevSevSuccess.observe(this) { bean ->
            YUtils.hideLoading()

            // Handles sincere-sale payments. Its results end in a sell-record lookup instead of a
            // status page.
            payId = "${bean?.payId}"
            payState = bean?.payState ?: ""
            jumpType = bean?.jumpType ?: 0

            // Because this request is sent only for type "3" orders, a wallet payment here goes
            // straight to the record lookup.
            if (paySubType == "0" && balancePay == "1") {
                ToastUtil.show("支付成功")
                if (confirmOrderBean?.type == "3") {
                    mViewModel.postSellQryOrderId(confirmOrderBean?.goodsId ?: "")
                }

                return@observe
            }
            when (bean?.jumpType) {

                1 -> {
                    //  支付宝APP支付
                    orderInfo = bean.payParam
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                2 -> {


                }

                3 -> {
                    //3表示扫码支付
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ScanCodePayPopupView(this, object : ScanCodePayPopupView.OnClickListener {
                                override fun onIHavePaid() {

                                }

                                override fun onClickCenter() {
                                    startTimer(4)
                                }
                            }, bean.payParam)
                        ).show()
                    startTimer(120)
                }

                4 -> {
                    //4表示银联
                    val msg = UnifyPayRequest()
                    //支付渠道：02 银联
                    msg.payChannel = "02"
                    //请求参数
                    msg.payData = bean.payParam

                    UnifyPayPlugin.getInstance(this).sendPayRequest(msg)
                }
            }
        }


        // Only hides the loading dialog and shows the error, so the user stays on the cashier and
        // can try again.
        mViewModel.postSellBuySincereSevFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)

        }

        //趣卖查询卖号记录成功
        mViewModel.postSellQryOrderIdSuccess.observe(this) {
            // Opens the published page with the id of the sell record that was found. It runs
            // after the success paths for type "3".
            YUtils.hideLoading()
            SuccessfullyPublishedActivity.startIntent(this, it?.id)
        }

        //趣卖查询卖号记录失败
        mViewModel.postSellQryOrderIdFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)

        }
    }

    //查询支付结果

    fun startTimer(time: Long) {
        if (timer != null) {
            cancelTimer()
        }
        // time is given in seconds. CountDownTimer ticks once at the start and then about every
        // 2000 ms. For example, 120 gives about 60 queries and 4 gives about two.
        timer = object : CountDownTimer(time * 1000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("CountDownTimer", "onTick: 发起查询支付结果" + millisUntilFinished / 1000 + "s")
                // With no payId there is nothing to query, so polling stops at the first tick
                // instead of sending empty queries.
                if (payId.isEmpty()) {
                    cancelTimer()
                    ToastUtil.show("订单异常，请重新发起订单重试")
                    return
                }
                // Each result query is answered through postQryPayResultSuccess, which cancels
                // this timer once the payment is settled.
                mViewModel.postQryPayResult(payId)

            }

            // Hides the loading dialog that onResume shows for UnionPay, so it does not stay on
            // screen after polling ends unresolved.
            override fun onFinish() {
                YUtils.hideLoading()
                cancelTimer()
            }
        }
        timer?.start()
    }

    /**
     * Setting the field to null makes repeated calls harmless. startTimer, onTick, onFinish and
     * onDestroy can all call this.
     */
    fun cancelTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Stops polling so no result queries are sent after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the cashier only when a screen it launched returns both request code and result
        // code 101.
        if (requestCode == 101 && resultCode == 101) {
            finish()
        }
    }
}
