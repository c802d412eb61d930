/*
 * Builds the coloured message with StringColorUtil from content and keyStrMap when the popup
 * content initializes; views are found by id rather than through a binding, and the single button
 * only dismisses the popup.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tuikit.tuichat.util.StringColorUtil

/**
 * 注意事项说明：标题、内容（keyStrMap 中的文字按颜色标出），点"我知道了"关闭
 */
class ConfirmMatterPopupView(
    mContext: Context,
    var title: String,
    var content: String,
    var keyStrMap: Map<String, Int>
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_confirmmatter
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.textView152).text = title
        val stringColorUtil = StringColorUtil(context)
        stringColorUtil.fillColorByStr(content, keyStrMap)
        findViewById<TextView>(R.id.tvMsg).text = stringColorUtil.result
        findViewById<TextView>(R.id.tvCenter).setOnClickListener { dismiss() }
    }
}
