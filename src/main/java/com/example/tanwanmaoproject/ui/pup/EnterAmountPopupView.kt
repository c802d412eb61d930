/*
 * Shows a centered popup where the user types an amount and passes that text to the caller's
 * listener. The commit button rejects empty input with a toast and keeps the popup open. Closing
 * the popup, or committing successfully, dismisses it.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView

class EnterAmountPopupView(val mContext: Context, var onClick: OnClickListener) :
    CenterPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_enteramount
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            val stPrice: String = findViewById<EditText>(R.id.edMoney).text.toString()
            // Only emptiness is checked, so blank or non-numeric text still reaches the listener
            // as a raw string.
            if (stPrice.isEmpty()){
                ToastUtils.showLong("请输入报价金额")
                return@setOnClickListener
            }
            onClick.onClickCenterPrice(stPrice)
            dismiss()
        }
    }

    interface OnClickListener{
        fun onClickCenterPrice(price:String)
    }
}
