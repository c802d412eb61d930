/*
 * Binds hot-game entries to menu tab titles. Each title's padding depends on whether it is the
 * first tab. myStatus switches between a highlighted style (indicator shown, color_333333, 18sp
 * bold) and a plain one (indicator hidden, color_707070, 16sp regular). Both branches set every
 * one of these properties, so rebinding after toggling myStatus fully swaps the look.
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

class HomeMenuTitleAdapter : BaseQuickAdapter<QryHotGameBean?, BaseViewHolder>(R.layout.item_homemenutitle) {
    override fun convert(holder: BaseViewHolder, item: QryHotGameBean?) {
        holder.setText(R.id.tvTitle,item?.gameName)
        // The first tab gets 16dp start padding and the others 8dp, all with 8dp end padding, so
        // neighbouring titles sit 16dp apart.
        if (holder.layoutPosition == 0){
            holder.getView<ConstraintLayout>(R.id.clItemView).setPadding(
                MyUtils.dip2px(context,16f).toInt(),0,MyUtils.dip2px(context,8f).toInt(),0
            )
        }else{
            holder.getView<ConstraintLayout>(R.id.clItemView)
                .setPadding(
                    MyUtils.dip2px(context,8f).toInt(),0,MyUtils.dip2px(context,8f).toInt(),0
                )
        }
        if(item?.myStatus == true){
            holder.setGone(R.id.ivMenu1, false)
            holder.getView<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_333333))
            // Assigning textSize in Kotlin calls setTextSize(float), which reads the value as sp.
            holder.getView<TextView>(R.id.tvTitle).textSize = 18f //设置字体大小
            holder.getView<TextView>(R.id.tvTitle).setTypeface(Typeface.DEFAULT_BOLD) //加粗
        }else{
            holder.setGone(R.id.ivMenu1, true)
            holder.getView<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_707070))
            holder.getView<TextView>(R.id.tvTitle).textSize = 16f //设置字体大小
            holder.getView<TextView>(R.id.tvTitle).setTypeface(Typeface.DEFAULT)
        }
    }
}
