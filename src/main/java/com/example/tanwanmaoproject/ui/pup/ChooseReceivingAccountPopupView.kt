/*
 * Bottom sheet for picking a receiving account, with an account row whose checkmark toggles on tap
 * and a commit button. Tapping the row flips the checkmark and stores the result in
 * myAccountChoseStatus. After 500 ms on the main thread it passes that value to onItem2 and
 * dismisses. The commit button calls onItem1, then dismisses.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 选择收款账户
 */
class ChooseReceivingAccountPopupView(val mContext: Context,private var qryUserCenterBean: QryUserCenterBean? = null,var onClickItem: OnClickItem? = null,var myAccountChoseStatus :Boolean = false) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_choosereceivingaccount
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Only a recvAccSet of exactly 0 hides the row. A null bean also falls into the else
        // branch, where the templates render "null   null".
        if (qryUserCenterBean?.recvAccSet == 0){
            findViewById<ConstraintLayout>(R.id.clZFBlayout).visibility = View.GONE
        }else{
            findViewById<ConstraintLayout>(R.id.clZFBlayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvZhiFuBaoTitle).text = "${ qryUserCenterBean?.recvAccName}   ${qryUserCenterBean?.recvAccNo}"
            findViewById<ImageView>(R.id.ivChose).isSelected = myAccountChoseStatus
        }
        // This listener is attached even when the row is hidden. The toggle starts from the
        // checkmark's current state, which in the hidden case was never set from
        // myAccountChoseStatus.
        findViewById<ConstraintLayout>(R.id.clZFBlayout).setOnClickListener {
            findViewById<ImageView>(R.id.ivChose).isSelected = !findViewById<ImageView>(R.id.ivChose).isSelected
            myAccountChoseStatus = findViewById<ImageView>(R.id.ivChose).isSelected
            GlobalScope.launch(Dispatchers.Main) {
                delay(500L)
                onClickItem?.onItem2(myAccountChoseStatus)
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            onClickItem?.onItem1()
            dismiss()
        }
    }

    interface OnClickItem{
        fun onItem1()
        fun onItem2(myAccountChoseStatus: Boolean)
    }
}
