/*
 * Binds each QryHotGameBean to a horizontal title cell that shows gameName and is styled by the
 * item's myStatus flag. The adapter keeps no selection state of its own, so whoever flips myStatus
 * must refresh the list before the style changes.
 */
package com.example.tanwanmaoproject.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.utils.MyUtils

class NewHomeMenuTitleAdapter() : BaseQuickAdapter<QryHotGameBean, BaseViewHolder>(R.layout.item_newhomemenutitle) {
    override fun convert(holder: BaseViewHolder, item: QryHotGameBean) {
        holder.setText(R.id.tvTitle,item?.gameName)

        // The first cell gets a wider left inset (dip2px of 16f instead of 8f), while every cell's
        // right inset is the dip2px of 8f.
        if (holder.layoutPosition==0){
            holder.getView<ConstraintLayout>(R.id.clItemView).setPadding( MyUtils.dip2px(context,16f).toInt(),0, MyUtils.dip2px(context,8f).toInt(),0)
        }else{
            holder.getView<ConstraintLayout>(R.id.clItemView).setPadding( MyUtils.dip2px(context,8f).toInt(),0, MyUtils.dip2px(context,8f).toInt(),0)
        }

        // Both branches set visibility, color, size and typeface, so a recycled view never keeps
        // the other state's style. A null myStatus counts as unselected.
        if (item?.myStatus == true){
            holder.setGone(R.id.ivMenu1,false)
            holder.getView<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_333333))
            holder.getView<TextView>(R.id.tvTitle).textSize = 18f
            holder.getView<TextView>(R.id.tvTitle).typeface = Typeface.DEFAULT_BOLD
        }else{
            holder.setGone(R.id.ivMenu1,true)
            holder.getView<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_707070))
            holder.getView<TextView>(R.id.tvTitle).textSize = 16f
            holder.getView<TextView>(R.id.tvTitle).typeface = Typeface.DEFAULT
        }
    }
}
