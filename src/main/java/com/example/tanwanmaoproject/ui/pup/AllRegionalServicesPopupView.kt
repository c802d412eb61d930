/*
 * Dropdown of game servers that highlights one row and reports the index of the tapped row.
 * initPopupContent may prepend an all-servers row, clears every row's myStatus flag, marks the
 * starting position and hands the list to the adapter. The item click listener marks the tapped
 * row the same way. Then, 500 ms later on the main thread, it calls onClickItemPosition and
 * dismisses the popup.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.AllRegionalServicesAdapter
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.lxj.xpopup.impl.PartShadowPopupView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllRegionalServicesPopupView(
    mContext: Context,
    allRegionalServicesPosition: Int = 0,
    qryGameSrvList: List<QryGameSrvBean?>,
    myStatus: Boolean = true,
    onClickItemPosition: OnClickItemPosition? = null
) : PartShadowPopupView(mContext) {
    private var allRegionalServicesPosition = 0
    private var qryGameSrvList = mutableListOf<QryGameSrvBean?>()
    private var allRegionalServicesAdapter: AllRegionalServicesAdapter? = null
    private var myRecyclerView: RecyclerView? = null
    private var myStatus = false
    var onClickItemPosition: OnClickItemPosition? = null

    init {
        this.myStatus = myStatus
        this.allRegionalServicesPosition = allRegionalServicesPosition
        // A cast, not a copy, so the row prepended below goes into the list object the caller
        // passed.
        this.qryGameSrvList = qryGameSrvList as MutableList<QryGameSrvBean?>
        this.onClickItemPosition = onClickItemPosition
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_allregionalservices
    }


    override fun initPopupContent() {
        super.initPopupContent()
        myRecyclerView = findViewById(R.id.myRecyclerView)
        allRegionalServicesAdapter = AllRegionalServicesAdapter()
        myRecyclerView?.adapter = allRegionalServicesAdapter
        // When myStatus is true, index 0 becomes the all-servers row and every later position
        // counts it: a starting position of 1 then picks the first real server.
        if (myStatus){
            val qryGameSrvBean = QryGameSrvBean(0,"全部区服",true)
            qryGameSrvList.add(0,qryGameSrvBean)
        }
        for (qryGameSrvBeanItem in qryGameSrvList) {
            qryGameSrvBeanItem?.myStatus = false
        }
        // An out-of-range start, for example 3 when there are three rows, leaves every row
        // unmarked.
        if (qryGameSrvList.size > allRegionalServicesPosition){
            qryGameSrvList[allRegionalServicesPosition]?.myStatus = true
        }
        allRegionalServicesAdapter?.setList(qryGameSrvList)

        val openActivation = allRegionalServicesAdapter
        openActivation?.setOnItemClickListener { _, _, position ->
            for (qryGameSrvBeanItem in qryGameSrvList) {
                qryGameSrvBeanItem?.myStatus = false
            }
            qryGameSrvList[position]?.myStatus = true
            allRegionalServicesAdapter?.notifyDataSetChanged()
            GlobalScope.launch(Dispatchers.Main){
                delay(500L)
                // The reported position indexes the list including any prepended all-servers row.
                onClickItemPosition?.onItemClick(position)
                dismiss()
            }
        }
    }

    fun interface OnClickItemPosition {
        fun onItemClick(position: Int)
    }

}
