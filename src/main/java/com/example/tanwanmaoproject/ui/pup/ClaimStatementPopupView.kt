/*
 * Shows a centered popup whose fixed content comes from its layout; the view binding is created
 * from the popup's first child when the content initializes, and only the close button needs
 * wiring.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.databinding.PopupviewClaimstatementBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 理赔说明: what the permanent cover pays out, closed with tvCancel.
 */
class ClaimStatementPopupView(mContext: Context) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_claimstatement
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = PopupviewClaimstatementBinding.bind(getChildAt(0))
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
