/*
 * Binds rental listings to item_rentingarea rows. Each bind first hides the optional tags, then
 * reveals only the ones the bean calls for: the merchant avatar, the verified icon, the hire
 * hours, the login method, and either an online marker or a relative time. Hiding first matters
 * because rows are recycled and would otherwise keep the previous item's tags.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class RentingAreaAdapter :
    BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_rentingarea) {
    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        var myUrl: List<String>? = item?.imgs?.split(",")
        if(myUrl?.size ?: 0 > 0){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGoodsImg), myUrl?.get(0).orEmpty(),1);
        }
        // The three corner icons are always hidden in this list, while RestrictedSaleAdapter shows
        // them per item flag.
        holder.setGone(R.id.ivYJBP, true);//一键上号
        holder.setGone(R.id.ivFXG, true);
        holder.setGone(R.id.ivXDTM, true);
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
        if( item?.merPermCo == 1){
            holder.setGone(R.id.ivMerStatus, false)
        }else{
            holder.setGone(R.id.ivMerStatus, true)
        }
        holder.setGone(R.id.tvHireTime, true)
        // Any hireTime other than the string "0" reveals the label, so "12" gives 出租12+小时.
        if( item?.hireTime != "0"){
            holder.setGone(R.id.tvHireTime, false)
            holder.setText(R.id.tvHireTime, "出租${item?.hireTime}+小时")
        }
        holder.setVisible(R.id.rl_QZSC, true);
        holder.setText(R.id.tvQZSC,"${item?.startHireLen}小时起租")
        holder.setGone(R.id.tvSHFS, true)
        var shfs = ""
        // loginType 0, 1, 4 and 7 map to one label, and 3, 5 and 6 map to the other. Other values,
        // such as 2 or null, leave shfs empty, so tvSHFS stays hidden.
        when (item?.loginType){
            0,1,4,7 -> shfs = "号主协助"
            3,5,6 -> shfs = "自动上号"
        }
        if(shfs.isNotEmpty()){
            holder.setGone(R.id.tvSHFS, false)
            holder.setText(R.id.tvSHFS, shfs);
        }
        // Labels are joined with " | ", so [a, b] gives "a | b". A null list gives empty text.
        holder.setText(R.id.tvGameLabels, item?.gameLabels?.joinToString(" | ") ?: "")
        holder.setGone(R.id.tvTimeDesc, true)
        holder.setGone(R.id.tvLineState, true)
        // lineState 1 shows the online marker and keeps the time hidden. Otherwise the time shows,
        // with 0分钟前 replaced by 刚刚.
        if(item?.lineState == 1){
            holder.setGone(R.id.tvLineState, false)
        }else{
            holder.setGone(R.id.tvTimeDesc, false)
            if( item?.timeDesc.equals("0分钟前")){
                holder.setText(R.id.tvTimeDesc,"刚刚" )
            }else{
                holder.setText(R.id.tvTimeDesc,item?.timeDesc )
            }
        }
    }
}
