/*
 * Bottom popup for choosing how to list an account. Each of the four options records its own
 * analytics event through MobclickAgent, passes a type code string to onClickItem and dismisses
 * the popup. The close area only dismisses. An extra event is recorded every time the content is
 * initialised.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.analytics.MobclickAgent

/*
*
* 出售账号 选择 弹窗 数据
* */
class SalesNumberPopupView(
    @NonNull
     var mContext: Context,
    var onClickItem: OnClickItem? = null
) : BottomPopupView(mContext){


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_salesnumber
    }
    override fun initPopupContent() {
        super.initPopupContent()
        MobclickAgent.onEvent(context,"Release_page")
        //关闭弹窗
        findViewById<ConstraintLayout>(R.id.clClose).setOnClickListener { dismiss() }
        //永久
        findViewById<ConstraintLayout>(R.id.clPermanentCover).setOnClickListener {
            MobclickAgent.onEvent(context,"Release_permanent")
            // Codes "1" to "4" are assigned to the four options in the order they appear below.
            // Because onClickItem is nullable, a tap with no listener only records the event and
            // closes the popup.
            onClickItem?.onItem("1")
            dismiss() }
        //账号回收换购
        findViewById<ConstraintLayout>(R.id.clAccountRecovery).setOnClickListener {
            MobclickAgent.onEvent(context,"Release_recovery")
            onClickItem?.onItem("2")
            dismiss()
        }
        //直接出售
        findViewById<ConstraintLayout>(R.id.clDirectSales).setOnClickListener {
            MobclickAgent.onEvent(context,"Release_direct")
            onClickItem?.onItem("3")
            dismiss()
        }
        //出租账号
        findViewById<ConstraintLayout>(R.id.clRentAccount).setOnClickListener {
            MobclickAgent.onEvent(context,"Release_hire")
            onClickItem?.onItem("4")
            dismiss()
        }
    }
    interface OnClickItem{
        fun onItem(stType:String)
    }

}
