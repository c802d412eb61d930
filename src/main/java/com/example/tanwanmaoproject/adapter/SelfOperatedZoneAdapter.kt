/*
 * Fills one product card per RecordBean: the first image from its comma-separated imgs, its text
 * fields, an optional time label and a badge toggled by merPermCo.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class SelfOperatedZoneAdapter : BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_selfoperatedzone){
    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        // For example, imgs "a.jpg,b.jpg" loads only a.jpg; a null imgs leaves myUrl null, its
        // size counts as 0 and no image is loaded.
        val myUrl = item?.imgs?.split(",")
        if (myUrl?.size?:0 > 0){
            GlideUtils.loadFilletedCorner(holder.getView(R.id.itemImg),myUrl?.get(0)?:"",1)
        }
        holder.setText(R.id.tvTitle,item?.goodsTitle)
            .setText(R.id.tvPrice,item?.orderFee)
            .setText(R.id.tvUserWants,"${item?.userWants}人想要")
            .setText(R.id.tvPerTitle,item?.perTitle)
            .setText(R.id.tvMerName,item?.merName)
        // A null timeDesc hides the time label. Otherwise the label shows the item's timeDesc.
        if (item?.timeDesc == null){
            holder.setGone(R.id.tvTimeDesc,true)
        }else{
            holder.setGone(R.id.tvTimeDesc,false)
            holder.setText(R.id.tvTimeDesc,item?.timeDesc)
        }
        // Only 0 and 1 are handled: any other value, null included, leaves tvShangJiaBaoPei's
        // visibility as it was.
        if(item?.merPermCo == 0){
            holder.setGone(R.id.tvShangJiaBaoPei,true)
        }else if (item?.merPermCo == 1){
            holder.setGone(R.id.tvShangJiaBaoPei,false)
        }
    }
}
