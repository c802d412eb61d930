/*
 * Shows a centered XPopup dialog inflated from popupview_unbinding. tvNotCertifiedTemporarily only
 * closes it, while tvAuthenticateNow closes it and then calls onUnbinding on the listener given to
 * the constructor.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView

import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

class UnbindingPopupView(
    mContext: Context,
    var onAuthenticateNowClick: OnAuthenticateNowClick
) : CenterPopupView(
    mContext
) {
    override fun getImplLayoutId(): Int {
        return R.layout.popupview_unbinding
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvNotCertifiedTemporarily).setOnClickListener {
          dismiss();
        }
        findViewById<TextView>(R.id.tvAuthenticateNow).setOnClickListener {
            dismiss();
            onAuthenticateNowClick.onUnbinding();
        }
    }

    /**
     * Implemented by the caller; in this class onUnbinding is invoked only from the
     * tvAuthenticateNow click.
     */
    interface OnAuthenticateNowClick {
        fun onUnbinding()
    }
}
