/*
 * Shows the result of a payment as a success or failure panel and sends the user onward based on
 * the order type. It can also start an Alipay payment itself. startIntent packs the arguments into
 * extras, and initView copies them into fields that the buttons and the handler branch on. When a
 * view-model observer gets a payParam, payRunnable runs the Alipay PayTask on a worker thread and
 * posts the result map to mHandler. mHandler then opens a new instance with status "1" or "2" and
 * finishes the current one. Result code 101 travels back through setResult and onActivityResult,
 * so stacked instances close together.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.example.tanwanmaoproject.base.AppManager
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityPaymentstatusBinding
import com.example.tanwanmaoproject.ui.fragment.my.BillingDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.PurchaseOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.CashierViewModel
import com.example.tanwanmaoproject.utils.AuthResult
import com.example.tanwanmaoproject.utils.PayResult
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 支付结果
 */
class PaymentStatusActivity : BaseVmActivity<ActivityPaymentstatusBinding, CashierViewModel>() {


    companion object {

        /**
         * Starts a new instance for result with request code 101, which onActivityResult in the
         * caller checks. Only type and payStatus are required, and any omitted argument is stored
         * as an empty string. For example, the recharge path passes only payType and rechargeAmt
         * by name.
         */
        fun startIntent(
            mActivity: AppCompatActivity,
            type: String,
            payStatus: String,
            buyPerm: String = "",
            goodsId: String = "",
            payType: String = "",
            paySubType: String = "",
            balancePay: String = "",
            rechargeAmt: String = "",
            hireHour: String = "",
            hireType: String = "",
            payId: String = "",
            payState: String = ""
        ) {
            val mIntent = Intent(mActivity, PaymentStatusActivity::class.java)
            mIntent.putExtra("type", type)
            mIntent.putExtra("payStatus", payStatus)
            mIntent.putExtra("buyPerm", buyPerm)
            mIntent.putExtra("goodsId", goodsId)
            mIntent.putExtra("payType", payType)
            mIntent.putExtra("paySubType", paySubType)
            mIntent.putExtra("balancePay", balancePay)
            mIntent.putExtra("rechargeAmt", rechargeAmt)
            mIntent.putExtra("hireHour", hireHour)
            mIntent.putExtra("hireType", hireType)
            mIntent.putExtra("payId", payId)
            mIntent.putExtra("payState", payState)
            mActivity.startActivityForResult(mIntent, 101)
        }
    }

    /**
     * type 1,购买号码 2，租用号码 4，余额充值
     * payStatus 1,支付成功 2，支付失败
     * goodsId 商品id
     * payType 支付方式，2=>在线支付（支付宝）
     * rechargeAmt 充值金额
     * hireHour 租期
     */
    private var payStatus = ""
    private var buyPerm = ""
    private var goodsId = ""
    private var payType = ""
    private var paySubType = ""
    private var balancePay = ""
    private var type = ""
    private var rechargeAmt = ""
    private var hireHour = ""
    private var hireType = ""
    private var payId = ""
    /**
     * payState is forwarded only by the type "2" view-order button, while type "1" forwards
     * payStatus instead.
     */
    private var payState = ""

    override fun getViewBinding(): ActivityPaymentstatusBinding {
        return ActivityPaymentstatusBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<CashierViewModel> {
        return CashierViewModel::class.java
    }

    override fun initView() {
        // getStringExtra returns null for an absent key, and toString() then gives the text
        // "null". So every field holds a non-null string, and such a value matches none of the
        // when branches below.
        type = intent.getStringExtra("type").toString()
        rechargeAmt = intent.getStringExtra("rechargeAmt").toString()
        payStatus = intent.getStringExtra("payStatus").toString()
        buyPerm = intent.getStringExtra("buyPerm").toString()
        goodsId = intent.getStringExtra("goodsId").toString()
        payType = intent.getStringExtra("payType").toString()
        paySubType = intent.getStringExtra("paySubType").toString()
        balancePay = intent.getStringExtra("balancePay").toString()
        hireHour = intent.getStringExtra("hireHour").toString()
        hireType = intent.getStringExtra("hireType").toString()
        payId = intent.getStringExtra("payId").toString()
        payState = intent.getStringExtra("payState").toString()

        // Only types "1", "2" and "4" set the button labels. Any other type keeps the text from
        // the layout.
        when (type) {
            "1" -> {
                mBinding.tvToTrade.text = "去交易"
                mBinding.tvViewOrder.text = "查看订单"
            }

            "2" -> {
                mBinding.tvToTrade.text = "去租用"
                mBinding.tvViewOrder.text = "查看订单"
            }

            "4" -> {
                mBinding.tvToTrade.text = "查看余额"
                mBinding.tvViewOrder.text = "查看明细"
            }
        }
        // On success, the cashier screen and a confirm-order screen are handed to AppManager to
        // finish. The rent confirm screen is used for type "2", and the purchase confirm screen
        // for every other type, including "4".
        if (payStatus == "1") {
            mBinding.clPaymentSucceeded.visibility = View.VISIBLE
            mBinding.clPaymentFailed.visibility = View.GONE
            if (type == "2") {
                AppManager.getInstance()?.finishActivity(CashierActivity::class.java)
                AppManager.getInstance()
                    ?.finishActivity(RentNumberConfirmOrderActivity::class.java)
            } else {
                AppManager.getInstance()?.finishActivity(CashierActivity::class.java)
                AppManager.getInstance()
                    ?.finishActivity(PurchaseNumberConfirmOrderActivity::class.java)
            }
        } else if (payStatus == "2") {
            mBinding.clPaymentSucceeded.visibility = View.GONE
            mBinding.clPaymentFailed.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        // Types "1" and "2" both open the order detail screen with payId and keep this screen
        // open. Type "4" returns result 101, so the caller that started this screen with request
        // 101 also closes.
        mBinding.tvToTrade.setOnClickListener {
            when (type) {
                "1" -> {
                    BuyCommodityOrderChildDetailsActivity.startIntent(this@PaymentStatusActivity,payId)
                }

                "2" -> {
                    BuyCommodityOrderChildDetailsActivity.startIntent(this@PaymentStatusActivity,payId)
                }

                "4" -> {
                    setResult(101)
                    finish()
                }
            }
        }

        // Type "1" opens the order list with "0" and payStatus, and type "2" with "1" and
        // payState. Type "4" opens billing details, then closes with 101, so the caller closes
        // too.
        mBinding.tvViewOrder.setOnClickListener {
            when (type) {
                "1" -> {
                    PurchaseOrderActivity.startIntent(this, "0", payStatus)
                }

                "2" -> {
                    PurchaseOrderActivity.startIntent(this, "1", payState)
                }

                "4" -> {
                    BillingDetailsActivity.startIntent(this)
                    setResult(101)
                    finish()
                }
            }
        }
        // Finishes without setting a result, so the screen that started this one stays open.
        mBinding.tvRepayment.setOnClickListener {
            finish()
        }

        // Returns 101, which makes the calling instance finish in its onActivityResult as well.
        mBinding.tvThinkAboutItAgain.setOnClickListener {
            setResult(101)
            finish()
        }
    }

    /**
     * Message codes checked in handleMessage. payRunnable only ever sends SDK_PAY_FLAG.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * A Handler built without a Looper argument binds to the thread that creates the activity,
     * which is the main thread. So handleMessage can start activities and call finish even though
     * payRunnable runs on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map that payV2 returns. The cast is unchecked, so any other
                    // object type would fail here.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("aa", "支付成功")
                        // On success, a new instance with payStatus "1" replaces this one. Types
                        // "1" and "2" pass buyPerm, goodsId and payType, while type "4" passes
                        // payType and rechargeAmt by name.
                        when (type) {
                            "1" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "1",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "2" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "1",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "4" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    "4",
                                    "1",
                                    payType = payType,
                                    rechargeAmt = rechargeAmt
                                )
                                finish()

                            }
                        }
                    } else {
                        // Any status other than "9000" first reports payId through
                        // postRebackPayResult. It then opens a new instance with payStatus "2" and
                        // finishes this one, using the same arguments per type as the success
                        // path.
                        mViewModel.postRebackPayResult(payId)
                        Log.e("aa", "支付失败")
                        when (type) {
                            "1" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "2",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "2" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "2",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "4" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    "4",
                                    "2",
                                    payType = payType,
                                    rechargeAmt = rechargeAmt
                                )
                                finish()
                            }
                        }

                    }
                }

                SDK_AUTH_FLAG -> {
                    // Authorization succeeds only when resultStatus is "9000" and resultCode is
                    // "200", and success only logs.
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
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
                        // Authorization failure mirrors payment failure, but calls
                        // postRebackPayResult only after the new screen has been started.
                        when (type) {
                            "1" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "2",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "2" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    type,
                                    "2",
                                    buyPerm,
                                    goodsId,
                                    payType
                                )
                                finish()
                            }

                            "4" -> {
                                startIntent(
                                    this@PaymentStatusActivity,
                                    "4",
                                    "2",
                                    payType = payType,
                                    rechargeAmt = rechargeAmt
                                )
                                finish()
                            }
                        }
                        mViewModel.postRebackPayResult(payId)
                        Log.e("aa", "支付失败")
                    }
                }

                else -> mViewModel.postRebackPayResult(payId)
            }
        }
    }
    /**
     * Set on the main thread by the observers just before each Thread is started. payRunnable
     * reads it when it runs.
     */
    private var orderInfo: String = ""
    /**
     * payV2 blocks until the Alipay flow ends, so this runs on its own Thread and hands the result
     * map back to the main thread through mHandler.
     */
    private val payRunnable = Runnable {
        val alipay = PayTask(this@PaymentStatusActivity)
        val result: Map<String, String> = alipay.payV2(orderInfo, true)
        Log.i("msp", result.toString())
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    override fun observe() {
        // Only payType "2" launches Alipay with the returned payParam. payType "1" just hides the
        // loading indicator.
        mViewModel.postOrderPaySuccess.observe(this) {
            YUtils.hideLoading()
            when (payType) {
                "1" -> {

                }

                "2" -> {
                    orderInfo = it.payParam
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }
        }
        // The error is shown as a toast and the screen stays as it is.
        mViewModel.postOrderPayFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
        // Recharge success launches Alipay whatever payType holds.
        mViewModel.postUserRechargeSuccess.observe(this) {
            YUtils.hideLoading()
            orderInfo = it.payParam
            val payThread = Thread(payRunnable)
            payThread.start()
        }
        // Opens a type "4" failure screen without finishing this one, so that instance is stacked
        // on top.
        mViewModel.postUserRechargeFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            startIntent(
                this@PaymentStatusActivity,
                "4",
                "2",
                payType = payType,
                rechargeAmt = rechargeAmt
            )
        }

        // Same branching as order payment: Alipay starts only for payType "2".
        mViewModel.postOrderHirePaySuccess.observe(this) {
            YUtils.hideLoading()
            when (payType) {
                "1" -> {

                }

                "2" -> {
                    orderInfo = it.payParam
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }
        }
        // Unlike order payment failure, this also opens a failure screen with status "2" and
        // finishes this one.
        mViewModel.postOrderHirePayFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
            startIntent(
                this@PaymentStatusActivity,
                type,
                "2",
                buyPerm,
                goodsId,
                payType
            )
            finish()
        }
    }

    /**
     * Only request 101 with result 101 closes this screen, and any other combination leaves it
     * open. This lets result 101 from a child instance close each instance below it in turn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                when (resultCode) {
                    101 -> {
                        finish()
                    }

                    else -> {

                    }
                }
            }

            else -> {
            }
        }
    }
}
