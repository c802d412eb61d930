/*
 * Loads one purchase order by the id extra and redraws it each time the screen resumes or an
 * action succeeds. onResume asks the view model for the details. The success observer stores the
 * bean in orderPayDetailBean, and showOrder hides every action button, then shows only those that
 * payState and state allow. Button clicks open XPopup confirm dialogs whose listener classes show
 * a loading indicator and then call the view model with id or the stored payId; the matching
 * success or failure observer hides the indicator and toasts. After cancel and confirm receipt,
 * the observer also reloads the details. Confirming receipt, applying for after-sales and writing
 * an evaluation first require real-name verification.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import android.content.Context
import android.content.Intent
import android.view.View
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.OrderPayDetailBean
import com.example.tanwanmaoproject.databinding.ActivityBuycommodityorderchilddetailsBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesInformationActivity
import com.example.tanwanmaoproject.ui.fragment.my.ApplyForAfterSalesServiceActivity
import com.example.tanwanmaoproject.ui.fragment.my.EvaluateActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.BuyCommodityOrderChildDetailsViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.MySPUtils

/**
 * 买家订单详情: the order's state, and by state cancel (unpaid), remind the seller (to be
 * delivered), confirm receipt (to be received), after-sales and evaluation.
 */
class BuyCommodityOrderChildDetailsActivity :
    BaseVmActivity<ActivityBuycommodityorderchilddetailsBinding, BuyCommodityOrderChildDetailsViewModel>() {

    /**
     * Order id from the intent extra. It is used for loading the details, cancelling and
     * reminding, while confirming receipt sends the payId from the loaded bean instead.
     */
    var id = ""
    /**
     * Null until the first details response arrives; the after-sales and evaluate handlers do
     * nothing while it is null.
     */
    var orderPayDetailBean: OrderPayDetailBean? = null

    override fun getViewBinding() = ActivityBuycommodityorderchilddetailsBinding.inflate(layoutInflater)

    override fun viewModelClass() = BuyCommodityOrderChildDetailsViewModel::class.java

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the after-sales or evaluation screens
        // opened from here.
        mViewModel.postOrderPayDetail(id)
    }

    override fun observe() {
        mViewModel.postOrderPayDetailSuccess.observe(this) {
            orderPayDetailBean = it
            showOrder()
        }
        // A failed load uses DetailsFailed because no loading indicator is shown for it; the
        // action failures use RequestFailed to hide the indicator that their listener showed.
        mViewModel.postOrderPayDetailFail.observe(this, DetailsFailed)
        mViewModel.postOrderConFirmRecvSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("确认收货成功")
            // Receipt changes the order state, so the details are fetched again and showOrder
            // redraws the buttons for the new state.
            mViewModel.postOrderPayDetail(id)
        }
        mViewModel.postOrderConFirmRecvFail.observe(this, RequestFailed)
        // Reminding changes nothing in the order, so unlike cancel and confirm receipt it triggers
        // no reload.
        mViewModel.postOrderBuyRemindSellSendSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("已提醒卖家")
        }
        mViewModel.postOrderBuyRemindSellSendFail.observe(this, RequestFailed)
        mViewModel.postOrderCancenOrderSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("订单已取消")
            mViewModel.postOrderPayDetail(id)
        }
        mViewModel.postOrderCancenOrderFail.observe(this, RequestFailed)
    }

    private fun showOrder() {
        // Without payInfo the screen keeps whatever it showed before; nothing is cleared.
        val payInfo = orderPayDetailBean?.payInfo ?: return
        GlideUtils.loadFilletedCorner(mBinding.myHeader, payInfo.merHeadImg ?: "", 1)
        // goodsImg holds comma-separated image entries and only the first is shown; for example,
        // "a.jpg,b.jpg" loads a.jpg.
        val images = payInfo.goodsImg.split(",")
        if (images.isNotEmpty()) GlideUtils.loadFilletedCorner(mBinding.itemImg, images[0], 1)
        mBinding.tvNickName.text = payInfo.merName
        mBinding.tvTitle.text = payInfo.goodsTitle
        mBinding.tvPrice.text = payInfo.goodsAmt
        mBinding.tvShuoMin.text = MyUtils.getBackArrSt(payInfo.gameLabels)
        mBinding.tvOderAllPrice.text = payInfo.orderAmt
        mBinding.tvPayNo.text = payInfo.orderId
        mBinding.tvCreateTime.text = payInfo.orderTime

        // Every action button is hidden first, so a redraw after a state change cannot leave an
        // earlier state's button visible.
        mBinding.tvCancel.visibility = View.GONE
        mBinding.tvFaHuo.visibility = View.GONE
        mBinding.tvConfirmReceipt.visibility = View.GONE
        mBinding.tvAfterSales.visibility = View.GONE
        mBinding.tvEvaluate.visibility = View.GONE
        mBinding.tvRepurchase.visibility = View.GONE
        // An unpaid order can only be cancelled; a paid one moves 1 → 2 → 3 as the seller confirms
        // the account and the buyer confirms receipt.
        if (payInfo.payState == 0 && payInfo.state == 1) {
            mBinding.tvStatus.text = "待付款"
            mBinding.tvStatusMsg.text = "订单未支付"
            mBinding.tvCancel.visibility = View.VISIBLE
            return
        }
        // Only states 0 to 4 set the status. Any other value keeps the previous texts and leaves
        // all buttons hidden.
        when (payInfo.state) {
            0 -> {
                mBinding.tvStatus.text = "已取消"
                mBinding.tvStatusMsg.text = "订单已取消"
                mBinding.tvRepurchase.visibility = View.VISIBLE
            }
            1 -> {
                mBinding.tvStatus.text = "待发货"
                mBinding.tvStatusMsg.text = "等待卖家确认账号密码"
                mBinding.tvFaHuo.visibility = View.VISIBLE
                mBinding.tvAfterSales.visibility = View.VISIBLE
            }
            2 -> {
                mBinding.tvStatus.text = "待收货"
                mBinding.tvStatusMsg.text = "卖家已确认账号密码，请核对后确认收货"
                mBinding.tvConfirmReceipt.visibility = View.VISIBLE
                mBinding.tvAfterSales.visibility = View.VISIBLE
            }
            3 -> {
                mBinding.tvStatus.text = "已完成"
                mBinding.tvStatusMsg.text = "交易已完成"
                mBinding.tvAfterSales.visibility = View.VISIBLE
                mBinding.tvEvaluate.visibility = View.VISIBLE
                // Only a completed order can be evaluated; the same button is labelled either to
                // view the evaluation or to write one.
                mBinding.tvEvaluate.text = if (payInfo.hasEvaluate == 1) "查看评价" else "评价"
            }
            4 -> {
                mBinding.tvStatus.text = "租用中"
                mBinding.tvStatusMsg.text = "租用中"
                mBinding.tvAfterSales.visibility = View.VISIBLE
            }
        }
        // Runs for every state except unpaid, which returned early; states 2, 3 and 4 count as
        // confirmed.
        mBinding.tvAccountConfirmationStatus.text = if (payInfo.state >= 2) "卖家已确认账密" else "等待卖家确认账密"
        // The label and the click action both follow hasAfSale: 1 views the existing case,
        // anything else applies for one.
        mBinding.tvAfterSales.text = if (payInfo.hasAfSale == 1) "查看售后" else "申请售后"
    }

    /**
     * The real-name gate: false (and the popup leading to the profile) until the user is verified.
     */
    private fun realNameChecked(): Boolean {
        // realCheck 0 is treated as unverified; any other value passes.
        if (MySPUtils.getInstance().myUserInfo.realCheck == 0) {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "实名认证", "根据国家规定，实名认证后才可以进行下一步操作", "去认证", "", RealNameListener(this)))
                .show()
            return false
        }
        return true
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvjyfwf.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "交易服务费", "交易服务费由平台收取，用于保障交易安全", "", "我知道了",
                    NoticeListener))
                .show()
        }
        mBinding.tvBaoxian.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "包赔服务", "购买包赔服务后，账号被找回可获得赔付", "", "我知道了",
                    NoticeListener))
                .show()
        }
        // Only shown for an unpaid order; the request goes out from CancelOrderListener.onCenter
        // after the user confirms.
        mBinding.tvCancel.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "取消订单", "确定取消该订单吗？", "再想想", "确定",
                    CancelOrderListener(this)))
                .show()
        }
        // Shown while waiting for delivery (state 1); the request is sent from
        // RemindSellerListener.
        mBinding.tvFaHuo.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "提醒发货", "提醒卖家尽快确认账号密码", "提醒卖家", "",
                    RemindSellerListener(this)))
                .show()
        }
        mBinding.tvConfirmReceipt.setOnClickListener {
            // The real-name check runs before the dialog opens, so an unverified user never sees
            // the receipt confirmation.
            if (!realNameChecked()) return@setOnClickListener
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "确认收货", "请确认已登录账号并核对无误", "取消", "确认收货",
                    ConfirmReceiptListener(this)))
                .show()
        }
        mBinding.tvAfterSales.setOnClickListener {
            val payInfo = orderPayDetailBean?.payInfo ?: return@setOnClickListener
            // Viewing an existing after-sales case skips the real-name check; only a new
            // application needs it.
            if (payInfo.hasAfSale == 1) {
                AfterSalesInformationActivity.startIntent(this, payInfo.afSaleId.toString())
                return@setOnClickListener
            }
            if (!realNameChecked()) return@setOnClickListener
            ApplyForAfterSalesServiceActivity.startIntent(this, payInfo)
        }
        mBinding.tvEvaluate.setOnClickListener {
            val payInfo = orderPayDetailBean?.payInfo ?: return@setOnClickListener
            // Viewing an evaluation likewise skips the check and writing one requires it; the
            // evaluation details are keyed by payId, not by id.
            if (payInfo.hasEvaluate == 1) {
                EvaluationDetailsActivity.startIntent(this, payInfo.payId)
                return@setOnClickListener
            }
            if (!realNameChecked()) return@setOnClickListener
            EvaluateActivity.startIntent(this, payInfo)
        }
        mBinding.tvRepurchase.setOnClickListener {
            // Only visible for cancelled orders; opens the goods page to buy it again.
            GoodsDetailsActivity.startIntent(this, orderPayDetailBean?.payInfo?.goodsId.toString())
        }
    }

    /**
     * Only shows the message; unlike RequestFailed, it hides no loading indicator.
     */
    private object DetailsFailed : (String) -> Unit {
        override fun invoke(it: String) {
            ToastUtil.show(it)
        }
    }

    /**
     * Hides the loading indicator before showing the message, so the toast is not left under a
     * spinner.
     */
    private object RequestFailed : (String) -> Unit {
        override fun invoke(it: String) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    /**
     * Neither button triggers any action; both callbacks are intentionally empty.
     */
    private object NoticeListener : ConfirmPopupView.OnClickListener {

        override fun onCancel() {

        }

        override fun onCenter() {

        }
    }

    /**
     * Holds the activity so the confirm button can reach its view model and id.
     */
    private class CancelOrderListener(
        private val activity: BuyCommodityOrderChildDetailsActivity
    ) : ConfirmPopupView.OnClickListener {

        override fun onCancel() {

        }

        /**
         * Only the center button acts: it shows loading, then sends the cancel request for
         * activity.id.
         */
        override fun onCenter() {
            YUtils.showLoading(activity, "订单取消中...")
            activity.mViewModel.postOrderCancenOrder(id = activity.id)
        }
    }

    private class RemindSellerListener(
        private val activity: BuyCommodityOrderChildDetailsActivity
    ) : ConfirmPopupView.OnClickListener {

        /**
         * The work runs on the cancel button, not the center one, which does nothing here.
         */
        override fun onCancel() {

            YUtils.showLoading(activity, "订单取消中...")
            activity.mViewModel.postOrderBuyRemindSellSend(id = activity.id)
        }

        override fun onCenter() {

        }
    }

    private class ConfirmReceiptListener(
        private val activity: BuyCommodityOrderChildDetailsActivity
    ) : ConfirmPopupView.OnClickListener {

        override fun onCancel() {

        }

        override fun onCenter() {

            // The loading shown here is hidden by the confirm-receipt success observer or by
            // RequestFailed.
            YUtils.showLoading(activity, "确认收货中...")
            // If orderPayDetailBean, payInfo or payId is null, the safe-call chain yields null and
            // toString() sends the text "null".
            activity.mViewModel.postOrderConFirmRecv(activity.orderPayDetailBean?.payInfo?.payId.toString())
        }
    }

    private class RealNameListener(
        private val activity: BuyCommodityOrderChildDetailsActivity
    ) : ConfirmPopupView.OnClickListener {

        /**
         * The cancel button, not the center one, opens PersonalDataActivity; center does nothing.
         */
        override fun onCancel() {
            PersonalDataActivity.startIntent(activity)
        }

        override fun onCenter() {

        }
    }

    companion object {
        /**
         * id is read back as the "id" extra in initView; the list screens pass the order's payId.
         */
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, BuyCommodityOrderChildDetailsActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }
}
