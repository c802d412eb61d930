/*
 * Binds each reason to a title whose selected state follows myStatus, so chosen reasons show as
 * selected.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.CommonQryReasonConfBean

class ReasonAdapter :
    BaseQuickAdapter<CommonQryReasonConfBean, BaseViewHolder>(R.layout.item_reason) {
    override fun convert(holder: BaseViewHolder, item: CommonQryReasonConfBean) {
        // Selection is set on every bind, so a recycled row never keeps another reason's state.
        holder.getView<TextView>(R.id.tvTitle).isSelected = item.myStatus
        holder.setText(R.id.tvTitle,item.reason)
    }
}
