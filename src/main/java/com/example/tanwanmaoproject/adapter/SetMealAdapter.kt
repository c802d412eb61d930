/*
 * Binds each package's month count and amount, and marks the row at selectPosition as selected.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.MealDataBean

/**
 * Merchant service packages; the one at selectPosition shows as selected.
 */
class SetMealAdapter : BaseQuickAdapter<MealDataBean, BaseViewHolder>(R.layout.item_setmeal) {
    /**
     * Starts at 0, so the first package shows as selected. After changing this value the caller
     * must redraw both the old and the new rows, because convert reads it only when a row binds.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: MealDataBean) {
        holder.itemView.isSelected = holder.layoutPosition == selectPosition
        // For example, month 12 gives "12个月", and the amount is shown after a separate currency
        // sign.
        holder.setText(R.id.tv12YueTitle, "${item.month}个月")
            .setText(R.id.tvFuHao, "￥")
            .setText(R.id.tvAmt, item.amt)
    }
}
