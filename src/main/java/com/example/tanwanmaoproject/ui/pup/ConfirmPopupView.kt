/*
 * Shows a centred confirmation dialog built from the constructor's strings and hands each button
 * tap to the caller's OnClickListener. initPopupContent fills the title and message, hides any
 * button whose text is empty, and wires both buttons so that each one dismisses the popup and then
 * calls its listener method.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.databinding.PopupviewConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * A title, a message and up to two buttons: cancelText on tvCancel reports onCancel, centerText
 * on tvCenter reports onCenter. A button whose text is empty is hidden. Either closes the popup.
 */
class ConfirmPopupView(
    mContext: Context,
    var title: String,
    var content: String,
    var cancelText: String,
    var centerText: String,
    var onClickListener: OnClickListener
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_confirm
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = PopupviewConfirmBinding.bind(getChildAt(0))
        binding.tvTitle.text = title
        binding.tvContext.text = content
        binding.tvCancel.text = cancelText
        // Visibility follows the text alone. Passing an empty cancelText leaves a one-button
        // dialog with only tvCenter showing.
        binding.tvCancel.visibility = if (cancelText.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCenter.text = centerText
        binding.tvCenter.visibility = if (centerText.isEmpty()) View.GONE else View.VISIBLE
        // Both handlers ask for dismissal before they call the listener, so the callback runs with
        // the popup already closing.
        binding.tvCancel.setOnClickListener {
            dismiss()
            onClickListener.onCancel()
        }
        binding.tvCenter.setOnClickListener {
            dismiss()
            onClickListener.onCenter()
        }
    }

    /**
     * Implementers must supply both methods. A hidden button never fires its callback.
     */
    interface OnClickListener {
        fun onCenter()
        fun onCancel()
    }
}
