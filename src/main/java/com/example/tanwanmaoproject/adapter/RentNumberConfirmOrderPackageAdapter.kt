/*
 * Binds each package's price and stTitle, and sets the selected state of itemView from
 * choseStatus.
 */
package com.example.tanwanmaoproject.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RentNumberConfirmOrderPackageBean

/**
 * The rental packages (hourly, overnight, 10 hours, day, week) with their prices; the chosen one
 * is shown selected.
 */
class RentNumberConfirmOrderPackageAdapter :
    BaseQuickAdapter<RentNumberConfirmOrderPackageBean, BaseViewHolder>(R.layout.item_rentnumberconfirmorderpackage) {
    override fun convert(holder: BaseViewHolder, item: RentNumberConfirmOrderPackageBean) {
        // Set on every bind, so a reused row drops the previous package's selected state.
        holder.getView<ConstraintLayout>(R.id.itemView).isSelected = item.choseStatus
        // The price is shown as given, with no formatting, and the package name goes to
        // tvPriceType.
        holder.setText(R.id.tvPrice, item.price)
            .setText(R.id.tvPriceType, item.stTitle)
    }
}
