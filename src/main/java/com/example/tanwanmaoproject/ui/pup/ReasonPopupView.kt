/*
 * Bottom popup that lists the reasons in myList for single selection. It preselects the entries
 * whose reasonId matches commonQryBean and keeps the current choice in commonQryReasonConfBean. On
 * confirm it passes that choice to onClickBack. Selection state is stored in each bean's myStatus
 * flag, and each tap resets and rebuilds it.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ReasonAdapter
import com.example.tanwanmaoproject.bean.CommonQryReasonConfBean
import com.lxj.xpopup.core.BottomPopupView
import com.draletec.yutilskt.ToastUtil

/*
*
* 原因列表选择
* */
class ReasonPopupView(
    @NonNull
    val mContext: Context,
    val myList: List<CommonQryReasonConfBean>,
    var commonQryBean: CommonQryReasonConfBean?,
    var onClickBack: OnClickBack
) : BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_reason
    }

    /**
     * Current selection: it starts as the passed-in bean, possibly null, and is replaced on every
     * item tap.
     */
    private var commonQryReasonConfBean: CommonQryReasonConfBean? = null

    override fun initPopupContent() {
        super.initPopupContent()
        commonQryReasonConfBean = commonQryBean
        myRecyclerView = findViewById(R.id.myRecyclerView)
        reasonAdapter = ReasonAdapter()
        myRecyclerView?.adapter = reasonAdapter
        // Sets myStatus on the beans in myList itself, so the flag stays on the caller's objects.
        // Flags that are already true are not cleared here.
        myList.forEach {
            if (commonQryBean?.reasonId == it.reasonId) {
                it.myStatus = true
            }
        }
        reasonAdapter?.setList(myList)
        reasonAdapter?.setOnItemClickListener { adapter, view, position ->
            reasonAdapter?.data?.forEach {
                it.myStatus = false
            }
            reasonAdapter?.data?.get(position)?.myStatus = true
            commonQryReasonConfBean = reasonAdapter?.data?.get(position)
            reasonAdapter?.notifyDataSetChanged()
        }
        //取消
        findViewById<TextView>(R.id.tvCanCel).setOnClickListener {
            dismiss()

        }
        //确定
        findViewById<TextView>(R.id.tvCenter).setOnClickListener {
            // This is null only when no bean was preselected and no item has been tapped yet.
            if (commonQryReasonConfBean == null) {
                ToastUtil.show("请选择一个原因")
                return@setOnClickListener
            }
            dismiss()
            // The popup closes first, then the caller receives the chosen bean, which is never
            // null at this point.
            onClickBack.backCenter(commonQryReasonConfBean)

        }
    }

    private var myRecyclerView: RecyclerView? = null
    private var reasonAdapter: ReasonAdapter? = null

    interface OnClickBack {
        fun backCenter(commonQryReasonConfBean: CommonQryReasonConfBean?)
    }
}
