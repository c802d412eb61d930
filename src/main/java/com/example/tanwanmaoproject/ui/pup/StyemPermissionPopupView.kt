/*
 * Shows a centered XPopup dialog inflated from popupview_styempermision. Both text buttons close
 * it, and only tvAuthenticateNow then notifies the OnAuthenticateNowClick passed to the
 * constructor.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView

import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

class StyemPermissionPopupView(
    mContext: Context,
    var onAuthenticateNowClick: OnAuthenticateNowClick
) : CenterPopupView(
    mContext
) {
    override fun getImplLayoutId(): Int {
        return R.layout.popupview_styempermision
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvNotCertifiedTemporarily).setOnClickListener {
          dismiss();
        }
        findViewById<TextView>(R.id.tvAuthenticateNow).setOnClickListener {
            // Dismisses first, so onAuthenticateNow runs after the close has been requested.
            dismiss();
            onAuthenticateNowClick.onAuthenticateNow();
        }
    }

    interface OnAuthenticateNowClick {
        fun onAuthenticateNow()
    }
}
