/*
 * Binds each option's srvName to tvTitle and shows the tick only for the selected option.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryGameSrvBean

//区服 / 排序 单选列表的 Adapter：myStatus 为 true 的一项显示为选中
class AllRegionalServicesAdapter : BaseQuickAdapter<QryGameSrvBean?, BaseViewHolder>(R.layout.item_allregionalservices) {
    override fun convert(holder: BaseViewHolder, item: QryGameSrvBean?) {
        holder.setText(R.id.tvTitle, item?.srvName)
        // A null item has a null srvName and myStatus, so it shows blank, unselected and with
        // ivSelect hidden. Comparing with == true treats null as false.
        holder.getView<android.widget.TextView>(R.id.tvTitle).isSelected = item?.myStatus == true
        holder.setGone(R.id.ivSelect, item?.myStatus != true)
    }
}
