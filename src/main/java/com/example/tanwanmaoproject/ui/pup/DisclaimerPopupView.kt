/*
 * Shows a centred notice whose title, body and button text all come from the constructor. The
 * button's only effect is to dismiss the popup.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 免责声明：标题、内容和确认按钮文字，点确认关闭
 */
class DisclaimerPopupView(
    mContext: Context,
    var title: String,
    var content: String,
    var gotItText: String
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_disclaimer
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Views are looked up by id each time rather than through a view binding, so these ids
        // must exist in popupview_disclaimer.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContext).text = content
        findViewById<TextView>(R.id.tvGotIt).text = gotItText
        findViewById<TextView>(R.id.tvGotIt).setOnClickListener { dismiss() }
    }
}
