/*
 * Shows each option's stTitle. The selected look comes only from stStatus, so toggling an option
 * means changing the bean and notifying the adapter so that convert runs again.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.BasicParametersSelectMultiselectBean

/**
 * 基本参数 单选/多选 的选项，选中的项 isSelected
 */
class BasicParametersSelectMultiselectAdapter :
    BaseQuickAdapter<BasicParametersSelectMultiselectBean, BaseViewHolder>(R.layout.item_basicparametersselectmultiselect) {
    override fun convert(holder: BaseViewHolder, item: BasicParametersSelectMultiselectBean) {
        // The title is rebound on every call because rows are recycled between options.
        holder.setText(R.id.tvTitle, item.stTitle)
        holder.getView<android.widget.TextView>(R.id.tvTitle).isSelected = item.stStatus
    }
}
