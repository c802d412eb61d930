/*
 * Shows one after-sales case, found by the id from the intent. The detail is requested on every
 * resume and again after a withdrawal. One observer fills the texts and the evidence images, and
 * sets the two action buttons' visibility from dealState. A withdrawal goes through a confirm
 * popup and shows a loading dialog; whichever of the success or fail observers fires hides it.
 * Negotiation history and adding evidence open their own screens with the same id.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.view.View
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import com.example.tanwanmaoproject.adapter.AfterSalesInformationImageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityAftersalesinformationBinding
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.AfterSalesInformationViewModel
import com.lxj.xpopup.XPopup

/**
 * 售后详情: the case's state, reason and evidence; while it is in progress the buyer can add
 * evidence or withdraw it.
 */
class AfterSalesInformationActivity :
    BaseVmActivity<ActivityAftersalesinformationBinding, AfterSalesInformationViewModel>() {

    private var id = ""
    private var imageAdapter: AfterSalesInformationImageAdapter? = null

    override fun getViewBinding() = ActivityAftersalesinformationBinding.inflate(layoutInflater)

    override fun viewModelClass() = AfterSalesInformationViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "售后详情"
        // A missing extra leaves the id empty, and that empty id is still sent to every request.
        id = intent.getStringExtra("id") ?: ""
        imageAdapter = AfterSalesInformationImageAdapter()
        mBinding.myImageRecyclerView.adapter = imageAdapter
    }

    /**
     * Reloaded on every return, so evidence added on SupplementaryVouchersActivity shows.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postOrderQryAfSaleDetail(id)
    }

    override fun setListener() {
        mBinding.tvNegotiationHistory.setOnClickListener {
            AfterSalesNegotiationActivity.startIntent(this, id)
        }
        mBinding.tvSupplementaryVouchers.setOnClickListener {
            SupplementaryVouchersActivity.startIntent(this, id)
        }
        mBinding.tvCancel.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmPopupView(this, "撤销申请", "撤销后该售后申请将关闭", "再想想", "确定撤销",
                    object : ConfirmPopupView.OnClickListener {
                        // onCenter is the confirm button; the loading dialog stays up until a
                        // cancel result arrives.
                        override fun onCenter() {
                            YUtils.showLoading(this@AfterSalesInformationActivity, "撤销中...")
                            mViewModel.postOrderCancelAfSale(id)
                        }

                        // Declining only closes the popup.
                        override fun onCancel() {
                        }
                    }))
                .show()
        }
    }

    override fun observe() {
        mViewModel.postOrderQryAfSaleDetailSuccess.observe(this) {
            // dealState 2 with refundAmt "20.00" reads 处理完成，退款20.00; any state other than 0, 1 or
            // 2 reads 已完成.
            mBinding.tvStatus.text = when (it.dealState) {
                0 -> "已撤销"
                1 -> "处理中"
                2 -> "处理完成，退款" + it.refundAmt
                else -> "已完成"
            }
            mBinding.tvNickName.text = it.merName
            mBinding.tvGoodsTitle.text = it.goodsTitle
            mBinding.tvReason.text = it.reason
            mBinding.tvExplain.text = it.applyDesc
            mBinding.tvApplyTime.text = it.applyTime
            // "a.jpg,,b.jpg" becomes two images because blank pieces are dropped; a null imgs
            // passes null to the adapter.
            imageAdapter?.setList(it.imgs?.split(",")?.filter { img -> img.isNotBlank() })
            // Only a case in progress takes new evidence or can be withdrawn.
            val open = if (it.dealState == 1) View.VISIBLE else View.GONE
            mBinding.tvSupplementaryVouchers.visibility = open
            mBinding.tvCancel.visibility = open
        }
        mViewModel.postOrderQryAfSaleDetailFail.observe(this) {
            ToastUtil.show(it)
        }
        mViewModel.postOrderCancelAfSaleSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("已撤销")
            // The reload shows the case's new state and sets the buttons from it.
            mViewModel.postOrderQryAfSaleDetail(id)
        }
        mViewModel.postOrderCancelAfSaleFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    companion object {
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, AfterSalesInformationActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }
}
