/*
 * Shows one order from the seller's side, using the same view model and layout as the buyer's
 * details screen and loading the order by the id extra on every resume. initView hides all buyer
 * action buttons once. The success observer fills in the counterparty's avatar and name, labels
 * the total as profit, derives the status text from payState and state, and shows the evaluate
 * button only when an evaluation exists. The only actions are going back and viewing that
 * evaluation.
 */
package com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt

import android.content.Context
import android.content.Intent
import android.view.View
import com.draletec.yutilskt.ToastUtil
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityBuycommodityorderchilddetailsBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.BuyCommodityOrderChildDetailsViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils

/**
 * 卖家订单详情: the order as the seller sees it, with the profit instead of the amount paid.
 */
class SalesRentOrderChildDetailsActivity :
    BaseVmActivity<ActivityBuycommodityorderchilddetailsBinding, BuyCommodityOrderChildDetailsViewModel>() {

    private var id = ""

    override fun getViewBinding() = ActivityBuycommodityorderchilddetailsBinding.inflate(layoutInflater)

    override fun viewModelClass() = BuyCommodityOrderChildDetailsViewModel::class.java

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        // Hidden once here rather than on each response, because nothing on this screen shows them
        // again except tvEvaluate in the observer.
        mBinding.tvCancel.visibility = View.GONE
        mBinding.tvFaHuo.visibility = View.GONE
        mBinding.tvConfirmReceipt.visibility = View.GONE
        mBinding.tvAfterSales.visibility = View.GONE
        mBinding.tvRepurchase.visibility = View.GONE
        mBinding.tvEvaluate.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mViewModel.postOrderPayDetail(id)
    }

    override fun observe() {
        mViewModel.postOrderPayDetailSuccess.observe(this) {
            // A response without payInfo leaves the screen as it was.
            val payInfo = it?.payInfo ?: return@observe
            GlideUtils.loadFilletedCorner(mBinding.myHeader, payInfo.otherHeadImg ?: "", 1)
            val images = payInfo.goodsImg.split(",")
            if (images.isNotEmpty()) GlideUtils.loadFilletedCorner(mBinding.itemImg, images[0], 1)
            mBinding.tvNickName.text = payInfo.otherNickName
            mBinding.tvTitle.text = payInfo.goodsTitle
            mBinding.tvPrice.text = payInfo.goodsAmt
            mBinding.tvShuoMin.text = MyUtils.getBackArrSt(payInfo.gameLabels)
            // The shared layout's total row is relabelled, and profitAmt is shown in place of the
            // order amount.
            mBinding.tvOderAllPriceType.text = "收益"
            mBinding.tvOderAllPrice.text = payInfo.profitAmt
            mBinding.tvPayNo.text = payInfo.orderId
            mBinding.tvCreateTime.text = payInfo.orderTime
            // Order matters: the unpaid check runs first because an unpaid order also has state 1.
            // Any state outside 0 to 3, such as 4, reads as renting.
            mBinding.tvStatus.text = when {
                payInfo.payState == 0 && payInfo.state == 1 -> "待付款"
                payInfo.state == 0 -> "已取消"
                payInfo.state == 1 -> "待发货"
                payInfo.state == 2 -> "待收货"
                payInfo.state == 3 -> "已完成"
                else -> "租用中"
            }
            mBinding.tvAccountConfirmationStatus.text = if (payInfo.state >= 2) "已确认账密" else "待确认账密"
            mBinding.tvEvaluate.text = "查看评价"
            mBinding.tvEvaluate.visibility = if (payInfo.hasEvaluate == 1) View.VISIBLE else View.GONE
        }
        mViewModel.postOrderPayDetailFail.observe(this) {
            ToastUtil.show(it)
        }
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvEvaluate.setOnClickListener {
            // The id sent is this screen's id extra, which the list passes as the payId.
            EvaluationDetailsActivity.startIntent(this, id)
        }
    }

    companion object {
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, SalesRentOrderChildDetailsActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }
}
