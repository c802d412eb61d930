/*
 * Shows an order waiting for the recycler to pay, loaded from the "id" and "quotaid" extras that
 * startIntent puts on the Intent. initView requests the order details, and the
 * postAccRecvConfirmSuccess observer fills in the seller, goods, recycler and price views. The pay
 * button works only after the agreement toggle is selected, and then asks the view model to cancel
 * the accepted quote. The success and failure observers hide the loading dialog that this click
 * opened; on success the screen also closes.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityWaitingforpaymentfromtherecyclerBinding
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.viewmodel.ConfirmOrderViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.math.BigDecimal

class WaitingForPaymentFromTheRecyclerActivity :
    BaseVmActivity<ActivityWaitingforpaymentfromtherecyclerBinding, ConfirmOrderViewModel>() {
    /**
     * Filled from Intent extras in initView, falling back to an empty string when an extra is
     * absent.
     */
    private var id = ""
    private var quotaid = ""
    private var goodsTitle = ""

    override fun viewModelClass() = ConfirmOrderViewModel::class.java
    override fun getViewBinding() =
        ActivityWaitingforpaymentfromtherecyclerBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "等待回收商付款"
        id = intent.getStringExtra("id") ?: ""
        quotaid = intent.getStringExtra("quotaid") ?: ""
        // The result arrives through postAccRecvConfirmSuccess, which observe() registers.
        mViewModel.postAccRecvConfirm(id)
    }

    override fun setListener() {
        mBinding.llTransferAgreement.setOnClickListener {
            // ivRadio's selected state is the agreement flag that the tvPay click checks.
            mBinding.ivRadio.isSelected = !mBinding.ivRadio.isSelected//选中状态取反
        }
        mBinding.tvTransferAgreement.setOnClickListener {
            MyGgreementWebViewActivity.startIntent(this, "5")
        }
        mBinding.tvPay.setOnClickListener {
            if (!mBinding.ivRadio.isSelected) {
                ToastUtil.show("确认报价即代表您已阅读并确认签署勾选")
                return@setOnClickListener
            }
            // Both the success and the failure observer hide this loading dialog.
            YUtils.showLoading(this, "取消等待中...")
            mViewModel.postAccRecvCancelAcceptQuote(quotaid)
        }
    }

    override fun observe() {
        mViewModel.postAccRecvConfirmSuccess.observe(this) {
            //加载图片
            GlideUtils.loadFilletedCorner(mBinding.myHeader, it.pubAccUserHeadImg, 1)
            mBinding.tvNickName.text = it.pubAccUserNickName
            // Only the first entry of the comma-separated image list is shown, for example
            // "a.jpg,b.jpg" loads a.jpg.
            val it1 = it.goodsImg.split(",")
            if (it1.isNotEmpty()) {
                GlideUtils.loadFilletedCorner(mBinding.itemImg, it1[0], 1)
            }
            // Assigning here, not appending, resets the title on each emission. Trace: game "G",
            // area "R", confs [(X, ["1"]), (Y, empty)] gives "G,RX1,Y", with a comma after every
            // entry except the last.
            goodsTitle = it.gameName + "," + it.areaName
            it?.confs?.forEachIndexed { i, conFsBean ->
                if (it.confs.size - 1 == i) {
                    // Removes the [" and "] wrappers around the value's text form.
                    goodsTitle += if (conFsBean.value.toString().isNotEmpty()) {
                        (conFsBean.cnName + conFsBean.value.toString()
                            .replace("[\"", "", false).replace("\"]", "", false))
                    } else {
                        conFsBean.cnName
                    }
                } else {
                    goodsTitle += if (conFsBean.value.toString().isNotEmpty()) {
                        (conFsBean.cnName + conFsBean.value.toString()
                            .replace("[\"", "", false).replace("\"]", "", false)
                                + ",")
                    } else {
                        (conFsBean.cnName + ",")
                    }
                }
            }
            mBinding.tvGoodsTitle.text = goodsTitle
            mBinding.tvExplain.text = it.areaName
            GlideUtils.loadFilletedCorner(mBinding.myHeader1, it.recvAccUserHeadImg, 1)
            mBinding.tvNickName1.text = it.recvAccUserNickName
            mBinding.tvAccountInsurancePrice.text = it.recvQuoteAmt
            mBinding.tvServicePrice.text = it.bindFee
            // The net amount is the quote minus the fee, rounded to 2 places half-down, so 120.50
            // - 5.255 = 115.245 becomes 115.24. The BigDecimal constructor throws
            // NumberFormatException on empty or non-numeric text.
            val price = BigDecimal(it.recvQuoteAmt).subtract(BigDecimal(it.bindFee))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN)
            mBinding.tvPrice1.text = price.toString()
        }
        mViewModel.postAccRecvCancelAcceptQuoteSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("取消等待成功")
            // The wait has been cancelled, so the screen closes.
            finish()
        }
        mViewModel.postAccRecvCancelAcceptQuoteFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    companion object {
        /**
         * Supplies the two extras that initView reads.
         */
        fun startIntent(mContext: Context, id: String, quotaid: String) {
            val mIntent = Intent(mContext, WaitingForPaymentFromTheRecyclerActivity::class.java)
            mIntent.putExtra("id", id)
            mIntent.putExtra("quotaid", quotaid)
            mContext.startActivity(mIntent)
        }
    }
}
