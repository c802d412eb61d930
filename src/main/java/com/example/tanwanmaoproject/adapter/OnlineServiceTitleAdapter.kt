/*
 * Binds each category's title and selected state. The adapter keeps no selection of its own, so
 * selection moves only when the caller changes status on the beans and redraws the rows.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.OnlineServiceTitleBean

/**
 * Help-centre categories; the selected one (status) shows as selected.
 */
class OnlineServiceTitleAdapter :
    BaseQuickAdapter<OnlineServiceTitleBean, BaseViewHolder>(R.layout.item_onlineservicetitle) {
    override fun convert(holder: BaseViewHolder, item: OnlineServiceTitleBean) {
        holder.getView<TextView>(R.id.tvTitle).isSelected = item.status
        holder.setText(R.id.tvTitle, item.title)
    }
}
