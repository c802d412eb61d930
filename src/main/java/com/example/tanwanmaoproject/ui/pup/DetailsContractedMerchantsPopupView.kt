/*
 * Lists which merchant services a shop has signed up for, using the flags on the QryMerInfoBean it
 * receives. initPopupContent writes a heading with the shop's nickname, shows one row per flag
 * that equals 1, and fixes each row's label in code. Both close controls only dismiss the popup.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryMerInfoBean
import com.example.tanwanmaoproject.databinding.PopupviewDetailscontractedmerchantsBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 签约商家详情: the merchant services the shop has opened (包赔商家, 账号大卖家, 租号大卖家).
 */
class DetailsContractedMerchantsPopupView(var mContext: Context, var qryMerInfoBean: QryMerInfoBean) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_detailscontractedmerchants
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = PopupviewDetailscontractedmerchantsBinding.bind(getChildAt(0))
        binding.tvMsg.text = "${qryMerInfoBean.nickName}已签约以下业务"
        // A row is shown only when its flag is exactly 1. Any other value hides it: permCoverMer 1
        // with accBigSeller 0 shows the first row alone.
        binding.clpermCoverMer.visibility = if (qryMerInfoBean.permCoverMer == 1) View.VISIBLE else View.GONE
        binding.clAccBigSeller.visibility = if (qryMerInfoBean.accBigSeller == 1) View.VISIBLE else View.GONE
        binding.clhireBigSeller.visibility = if (qryMerInfoBean.hireBigSeller == 1) View.VISIBLE else View.GONE
        // The labels are set here rather than taken from the bean, so every visible row always
        // reads the same text.
        binding.tvpermCoverMer.text = "包赔商家"
        binding.tvAccBigSeller.text = "账号大卖家"
        binding.tvhireBigSeller.text = "租号大卖家"
        // The close icon and the acknowledge button behave the same: neither reports back to the
        // caller.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvKnow.setOnClickListener { dismiss() }
    }
}
