/*
 * Centered popup for entering a nickname and returning it through an optional listener. The edit
 * field is looked up once in initPopupContent and read again when the confirm button is pressed.
 * Cancel only dismisses.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView
import com.draletec.yutilskt.ToastUtil

class ModifyNicknamePopupView(
    mContext: Context,
    var onClickCenterListener: OnClickCenterListener? = null
) :
    CenterPopupView(mContext) {

    private var edNickName: EditText? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_modifynickname
    }

    override fun initPopupContent() {
        super.initPopupContent()
        edNickName = findViewById(R.id.edNickName)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCenter).setOnClickListener {
            // Empty input shows a toast and keeps the popup open. With a null listener, confirm
            // still dismisses without reporting the name.
            if (edNickName?.text.toString().isEmpty()) {
                ToastUtil.show("请输入昵称")
                return@setOnClickListener
            }
            onClickCenterListener?.onNickName(edNickName?.text.toString())
            dismiss()
        }

    }

    interface OnClickCenterListener {
        fun onNickName(nickName: String)
    }
}
