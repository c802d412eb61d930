/*
 * Binds a nullable QryHotGameBean to a horizontal game-name tab styled by myStatus, using
 * item_permanentcovermenu. A null item gets the unselected style. The selection lives in the
 * beans, so callers must change myStatus and refresh the list before the look updates.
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

class PermanentCoverMenuAdapter() : BaseQuickAdapter<QryHotGameBean?, BaseViewHolder>(R.layout.item_permanentcovermenu) {

    override fun convert(holder: BaseViewHolder, item: QryHotGameBean?) {

        holder.setText(R.id.tvTitle,item?.gameName)

        // Position 0 gets the dip2px of 16f as its left inset and other cells get 8f; every cell's
        // right inset is 8f.
        if (holder.layoutPosition==0){
            holder.getView<ConstraintLayout>(R.id.clItemView).setPadding( MyUtils.dip2px(context,16f).toInt(),0, MyUtils.dip2px(context,8f).toInt(),0)
        }else{
            holder.getView<ConstraintLayout>(R.id.clItemView).setPadding( MyUtils.dip2px(context,8f).toInt(),0, MyUtils.dip2px(context,8f).toInt(),0)
        }

        // Each branch resets visibility, color, size and typeface, so recycled tabs never mix the
        // two styles.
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
