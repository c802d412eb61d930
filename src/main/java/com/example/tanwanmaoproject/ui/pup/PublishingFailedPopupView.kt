/*
 * Centered popup shown after a failed publish that offers two choices. One only closes the popup;
 * the other closes it and then calls onAuthenticateNowClick so the caller can start
 * authentication.
 */
package com.example.tanwanmaoproject.ui.pup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.NonNull
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

//发布失败弹窗
@SuppressLint("ViewConstructor")
class PublishingFailedPopupView(
    @NonNull
    mContext: Context,
    var onAuthenticateNowClick: OnAuthenticateNowClick
) :
    CenterPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_publishingfailed
    }

    override fun initPopupContent() {
        super.initPopupContent()
        //暂不认证
        findViewById<TextView>(R.id.tvNotCertifiedTemporarily).setOnClickListener {
            this@PublishingFailedPopupView.dismiss()
        }
        //立即认证
        findViewById<TextView>(R.id.tvAuthenticateNow).setOnClickListener {
            // Dismissal comes before the callback, so anything the callback opens appears while
            // this popup is already closing.
            this@PublishingFailedPopupView.dismiss()
            onAuthenticateNowClick.onAuthenticateNow()
        }
    }

    interface OnAuthenticateNowClick {
        fun onAuthenticateNow()
    }

}
