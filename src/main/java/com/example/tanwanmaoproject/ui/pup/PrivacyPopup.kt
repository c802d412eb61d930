/*
 * A centered popup shows the privacy text from the layout and turns its first and last 《 positions
 * into red, non-underlined links. The first link opens MyGgreementWebViewActivity with "2" and the
 * last with "1". Both the refuse and agree buttons dismiss the popup before calling the matching
 * OnClickItem method.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPopup(context: Context, var onClickItem: OnClickItem) : CenterPopupView(context) {
    private var tvContext: TextView?=null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }


    override fun initPopupContent() {
        super.initPopupContent()
        tvContext = findViewById<TextView>(R.id.tvContext)
        val str = tvContext?.text.toString()
        // The text must contain 《. With none, start1 is -1 and setSpan rejects the range.
        val start1 = str.indexOf("《")
        val spanStr = SpannableString(str)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                MyGgreementWebViewActivity.startIntent(context,"2")

            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.color_F6534A)
                ds.isUnderlineText = false
            }
        }, start1, start1 + 6, 0)
        // If the text holds only one 《, both spans land on the same range.
        val start2 = str.lastIndexOf("《")
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                MyGgreementWebViewActivity.startIntent(context,"1")

            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.color_F6534A)
                ds.isUnderlineText = false
            }
        }, start2, start2 + 6, 0)
        // Without LinkMovementMethod the spans are drawn but taps do not reach
        // ClickableSpan.onClick.
        tvContext?.movementMethod = LinkMovementMethod.getInstance() // 必须设置，让点击有效
        tvContext?.setText(spanStr, TextView.BufferType.SPANNABLE) // 必须设置，生效
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onClickItem.onRefuse()
        }
        findViewById<View>(R.id.tvAgree).setOnClickListener {
            dismiss()
            onClickItem.onAgree()
        }
    }

    interface OnClickItem {
        fun onAgree() // 同意
        fun onRefuse() // 拒绝
    }
}
