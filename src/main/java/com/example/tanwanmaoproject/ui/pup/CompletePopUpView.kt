/*
 * Shows a centered popup with a message supplied by the caller and reports each button back
 * through one of the two lambdas.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.databinding.PupCompleteBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * A message with two buttons: tvCenter reports onConfirmButton, tvCanCel reports onCancel. Either
 * closes the popup first.
 */
class CompletePopUpView(
    mContext: Context,
    var message: String,
    var onConfirmButton: () -> Unit,
    var onCancel: () -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.pup_complete
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = PupCompleteBinding.bind(getChildAt(0))
        binding.tvMsg.text = message
        binding.tvCanCel.setOnClickListener {
            // dismiss runs before the callback, so a callback that opens another popup does so
            // after this one has started closing.
            dismiss()
            onCancel()
        }
        binding.tvCenter.setOnClickListener {
            dismiss()
            onConfirmButton()
        }
    }
}
