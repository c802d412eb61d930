/*
 * Shows a centered prompt with two buttons. "Not certified temporarily" only dismisses, while
 * "authenticate now" dismisses and then calls the listener's onAuthenticateNow.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

class StyemGpsDelinePopupView : CenterPopupView {
    var onAuthenticateNowClick: OnAuthenticateNowClick

    interface OnAuthenticateNowClick {
        fun onAuthenticateNow()
    }

    constructor(mContext: Context, onAuthenticateNowClick: OnAuthenticateNowClick) : super(mContext) {
        this.onAuthenticateNowClick = onAuthenticateNowClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_gpsdeline
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvNotCertifiedTemporarily).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAuthenticateNow).setOnClickListener {
            // Dismissing before the callback closes this popup before the listener acts.
            dismiss()
            onAuthenticateNowClick.onAuthenticateNow()
        }
    }
}
