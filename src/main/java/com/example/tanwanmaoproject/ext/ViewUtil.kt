/*
 * Adds an Activity extension that shows a confirmation popup which cannot be dismissed by touching
 * outside it.
 */
package com.example.tanwanmaoproject.ext

import android.app.Activity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.MySPUtils

/**
 * 鉴权弹窗
 */
fun Activity.showAuthenticationPopup(msg:String){
    // Closing is disabled outside the popup, so only its buttons respond.
    XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true)
        .asCustom(ConfirmPopupView(this, "提示",msg,"确定","", object :ConfirmPopupView.OnClickListener {
            override fun onCenter() {

            }
            override fun onCancel() {
                // Cancel clears all saved preferences before reopening MainActivity from this
                // activity.
                MySPUtils.getInstance().clear()
                MainActivity.startIntent(this@showAuthenticationPopup)
            }
        })).show()
}
