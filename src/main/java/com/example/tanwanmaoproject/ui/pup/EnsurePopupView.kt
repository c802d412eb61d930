/*
 * Slides up a bottom sheet listing the trade guarantees for one order detail. The title is fixed.
 * The compensation item and its two texts appear only when the goods or its merchant carries
 * compensation. Tapping the title is the only way this code closes the sheet.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.view.View

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryOrderDetailBean
import com.example.tanwanmaoproject.databinding.PopupviewEnsureBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The guarantees of a goods: the platform's ones always, and the compensation lines only when the
 * goods carries compensation (buyPerm) or its merchant has signed for it (permCoverMer).
 */
class EnsurePopupView(mContext: Context, var qryOrderDetailBean: QryOrderDetailBean) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_ensure
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = PopupviewEnsureBinding.bind(getChildAt(0))
        binding.tvTitle.text = "交易保障"
        // The safe call makes a missing merInfo count as false. So buyPerm 0 with merInfo null
        // hides the item, while buyPerm 0 with permCoverMer 1 shows it.
        val compensation = qryOrderDetailBean.buyPerm == 1 || qryOrderDetailBean.merInfo?.permCoverMer == 1
        // The row and both of its texts share one flag, so they always appear and disappear
        // together.
        binding.llItem4.visibility = if (compensation) View.VISIBLE else View.GONE
        binding.tvTodayCompensation.visibility = if (compensation) View.VISIBLE else View.GONE
        binding.tvTodayCompensationMessage.visibility = if (compensation) View.VISIBLE else View.GONE
        binding.tvTodayCompensation.text = "包赔服务"
        binding.tvTodayCompensationMessage.text = "找回包赔，出现问题平台先行赔付"
        binding.tvTitle.setOnClickListener { dismiss() }
    }
}
