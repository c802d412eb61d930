/*
 * Bottom popup that inflates a fixed layout and wires only its close icon, which dismisses it.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.ImageView

import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.BottomPopupView

class FlowPopupView(val mContext: Context) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_flow
    }

    /**
     * The close handler is attached here in init, while initPopupContent only defers to the base
     * class.
     */
    override fun init() {
        super.init()
        val view = findViewById<ImageView>(R.id.iv_close)
        view.setOnClickListener {
            dismiss()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
    }
}
