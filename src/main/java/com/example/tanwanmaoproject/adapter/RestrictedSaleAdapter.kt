/*
 * Binds restricted-sale listings to item_rentingarea_xdtm rows. The image, price, merchant, label
 * and time logic matches RentingAreaAdapter, but the corner icons follow per-item flags. The hire
 * hours, login method, hour and minimum-rental fields are always hidden here. Each flag equal to 1
 * reveals its icon, and any other value, null included, hides it.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class RestrictedSaleAdapter :
    BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_rentingarea_xdtm) {
    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        // Hidden up front, and the sincereSell check below sets it again for every item.
        holder.setGone(R.id.ivCXM, true)
        var myUrl: List<String>? = item?.imgs?.split(",")
        if(myUrl?.size ?: 0 > 0){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGoodsImg), myUrl?.get(0).orEmpty(),1);
        }
        holder.setText(R.id.tvTitle, item?.goodsTitle)
            .setText(R.id.tvPrice, item?.orderFee ?: "0.00")
            .setText(R.id.tvMerName, item?.merName)
        if(!item?.merCover.isNullOrEmpty()){
            holder.setGone(R.id.myHeader,false)
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader),item?.merCover.orEmpty(),1)
        }else{
            holder.setGone(R.id.myHeader,true)
        }
        holder.setText(R.id.tvMerName, item?.merName)
        // These rental-only fields never show in this list.
        holder.setGone(R.id.tvHour, true)
        holder.setGone(R.id.rl_QZSC, true)
        if(item?.sincereSell == 1){//是否诚心卖 0否 1是
            holder.setGone(R.id.ivCXM, false)
        }else{
            holder.setGone(R.id.ivCXM, true)
        }
        if( item?.merPermCo == 1){
            holder.setGone(R.id.ivMerStatus, false)
        }else{
            holder.setGone(R.id.ivMerStatus, true)
        }
        holder.setGone(R.id.tvHireTime, true)
        holder.setGone(R.id.tvSHFS, true)
        // Shown icons use setVisible, while hidden ones use setGone so they take no layout space.
        if( item?.showCanPerm == 1){
            holder.setVisible(R.id.ivInsure,true)//是否显示保赔角标(0:否 1:是)
        }else{
            holder.setGone(R.id.ivInsure, true)
        }
        if( item?.showEaseBuy == 1){
            holder.setVisible(R.id.ivFXG,true)//是否显示简易购买(0:否 1:是)
        }else{
            holder.setGone(R.id.ivFXG, true)
        }
        if( item?.showGoodsPerm == 1){
            holder.setVisible(R.id.ivYJBP,true)//是否显示一键上号 0=不显示 1=显示
        }else{
            holder.setGone(R.id.ivYJBP, true)
        }
        // A restricted-sale item also hides tvQZSC while showing ivXDTM.
        if( item?.showRestSale == 1){
            holder.setGone(R.id.tvQZSC, true)
            holder.setVisible(R.id.ivXDTM, true)//是否显示限定天命(0:否 1:是)
        }else{
            holder.setGone(R.id.ivXDTM, true)
        }
        // Labels are joined with " | ", and a null list gives empty text.
        holder.setText(R.id.tvGameLabels, item?.gameLabels?.joinToString(" | ") ?: "")
        holder.setGone(R.id.tvTimeDesc, true)
        holder.setGone(R.id.tvLineState, true)
        // Same rule as the rental list: lineState 1 shows the online marker. Otherwise the time
        // shows, with 0分钟前 displayed as 刚刚.
        if(item?.lineState == 1){
            holder.setGone(R.id.tvLineState, false)
        }else{
            holder.setGone(R.id.tvTimeDesc, false)
            if( item?.timeDesc.equals("0分钟前")){
                holder.setText(R.id.tvTimeDesc,"刚刚" )
            }else{
                holder.setText(R.id.tvTimeDesc,item?.timeDesc)
            }
        }

    }
}
