/*
 * Binds each PermCover's desc. The whole itemView is marked selected from choseStatus, so changing
 * the choice means updating choseStatus and redrawing.
 */
package com.example.tanwanmaoproject.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.PermCover

/**
 * The covers a seller can choose in the price breakdown; the chosen one is shown selected.
 */
class PriceBreakdownAdapter :
    BaseQuickAdapter<PermCover, BaseViewHolder>(R.layout.item_pricebreakdown) {
    override fun convert(holder: BaseViewHolder, item: PermCover) {
        // Set on every bind, so a recycled row does not keep the previous cover's selected state.
        holder.getView<ConstraintLayout>(R.id.itemView).isSelected = item.choseStatus
        holder.setText(R.id.tvDesc, item.desc)
    }
}
