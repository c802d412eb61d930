/*
 * Centered business-certification prompt: the close icon only dismisses it, while the open button
 * dismisses it and then calls onClickCenter.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 商家认证
 */
class BusinessCertificationPopupView(var mContext: Context,var onClickListener: OnClickListener) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_businesscertification
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The popup is dismissed before the callback runs.
        findViewById<TextView>(R.id.tvKaiTong).setOnClickListener {
            dismiss()
            onClickListener.onClickCenter()
        }
    }

    /**
     * A plain interface, not a fun interface, so callers pass an object expression rather than a
     * lambda.
     */
    interface OnClickListener{
        fun onClickCenter()
    }
}
