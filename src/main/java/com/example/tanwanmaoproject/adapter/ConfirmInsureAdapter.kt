/*
 * Binds each PermCover to an insurance option card. The choseStatus flag drives the card's
 * selected state. permType decides whether the description and price are shown or a fixed
 * placeholder. The card's side padding depends on its position, so the outer cards get wider edge
 * gaps than the inner ones.
 */
package com.example.tanwanmaoproject.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.utils.MyUtils

class ConfirmInsureAdapter :
    BaseQuickAdapter<PermCover, BaseViewHolder>(R.layout.item_confirminsure) {
    override fun convert(holder: BaseViewHolder, item: PermCover) {
        // Setting isSelected from choseStatus lets any selected-state styling in the layout apply,
        // and a change to choseStatus only shows after a rebind.
        holder.getView<ConstraintLayout>(R.id.clAccountInsuranceItem1).isSelected =
            item.choseStatus
        // Only permType "1" counts as an offer with a description and price; any other value,
        // including null, gets the fixed placeholder, shows tvWuYanChang and hides the price row.
        if (item.permType == "1") {
            holder.setText(R.id.tvYongJiuBaoPei, item.desc)
            holder.setGone(R.id.tvWuYanChang, true)
            holder.setGone(R.id.llPrice, false)
            holder.setText(R.id.tvPrice2, item.price)
        } else {
            holder.setText(R.id.tvYongJiuBaoPei, "暂无延保")
            holder.setGone(R.id.tvWuYanChang, false)
            holder.setGone(R.id.llPrice, true)
        }
        // Padding is converted from dp to pixels: the first item gets 16dp start and 6dp end, the
        // last gets 6dp and 16dp, and the others get 6dp on both sides, so neighbours sit 12dp
        // apart; with one item, position 0 matches first and gets 16/6.
        when (holder.layoutPosition) {
            0 -> {
                holder.getView<ConstraintLayout>(R.id.itemView).setPadding(
                    MyUtils.dip2px(context, 16f).toInt(),
                    0,
                    MyUtils.dip2px(context, 6f).toInt(),
                    0
                )
            }
            data.size - 1 -> {
                holder.getView<ConstraintLayout>(R.id.itemView).setPadding(
                    MyUtils.dip2px(context, 6f).toInt(),
                    0,
                    MyUtils.dip2px(context, 16f).toInt(),
                    0
                )
            }
            else -> {
                holder.getView<ConstraintLayout>(R.id.itemView).setPadding(
                    MyUtils.dip2px(context, 6f).toInt(),
                    0,
                    MyUtils.dip2px(context, 6f).toInt(),
                    0
                )
            }
        }
    }
}
