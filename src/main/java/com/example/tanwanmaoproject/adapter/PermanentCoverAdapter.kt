/*
 * Binds RecordBean listings to cards: cover image, title, merchant name and avatar, price, a want
 * count, badge icons and a time or online label. orderType picks the layout. Types 1 and 2 show
 * badge icons driven by the show* flags. Type 3 shows a rental line with the login method and
 * minimum hire hours. Badges and the time and online labels are hidden first and then shown again
 * as needed, so recycled rows do not carry over earlier state.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class PermanentCoverAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_permanentcover) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // imgs is a comma-separated list, and only its first entry becomes the cover.
        val myUrl = item?.imgs?.split(",")

        val i = myUrl?.size ?:0
        if (i > 0){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGoodsImg),myUrl?.get(0) ?:"", 1)
        }

        holder.setText(R.id.tvTitle,item?.goodsTitle)
            .setText(R.id.tvMerName,item?.merName)

        var bShowMyHeader = false
        // The avatar shows only when merCover is non-null and non-empty; otherwise myHeader is
        // hidden.
        bShowMyHeader  = if (item != null && item.merCover != null && item.merCover!!.isNotEmpty()) true else false
        if (bShowMyHeader){
            holder.setGone(R.id.myHeader,false)
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader),item?.merCover ?:"", 1)
        }else{
            holder.setGone(R.id.myHeader,true)
        }

        //商品价格，默认0.00
        val orderFee = item?.orderFee ?: "0.00"
        holder.setText(R.id.tvPrice,orderFee)
        holder.setText(R.id.tvMerName,item?.merName)

        if(item?.merPermCo==1){
            holder.setGone(R.id.ivMerStatus,false)
        }else{
            holder.setGone(R.id.ivMerStatus,true)
        }


        // A count of 20 or less is replaced on each bind by a random number from 20 to 100
        // inclusive, e.g. "5" may show as "63人想要". A non-numeric userWants makes toInt throw.
        var userWants = item?.userWants?:"0"
        if(userWants.toInt() <= 20){
            userWants  = ((20..100).random()).toString()
        }
        holder.setText(R.id.tvUserWants,userWants + "人想要")
        holder.setGone(R.id.ivFXG,true)
        holder.setGone(R.id.ivXDTM,true)
        holder.setGone(R.id.ivYJBPSJ,true)
        holder.setGone(R.id.ivYJBP,true)
        holder.setGone(R.id.ivKTB,true)
        holder.setGone(R.id.ivCXM,true)


        // Any other orderType enters neither branch, leaving tvHr, tvSHFS and tvQZSC as they were
        // on the recycled view.
        if(item != null && (item.orderType == 1|| item.orderType == 2)){
            holder.setGone(R.id.tvHr,true)
            holder.setGone(R.id.tvSHFS,true)
            holder.setGone(R.id.tvQZSC,true)

            if(item.showEaseBuy == 1){
                holder.setGone(R.id.ivFXG,false)
            }
            if(item.showRestSale == 1){
                holder.setGone(R.id.ivXDTM,false)
            }
            if(item.showGoodsPerm == 1){
                holder.setGone(R.id.ivYJBP,false)
            }
            if(item.showCanPerm == 1){
                holder.setGone(R.id.ivKTB,false)
            }

            if(item.sincereSell == 1){
                holder.setGone(R.id.ivCXM,false)
            }
        }else if(item != null && item.orderType==3){
            holder.setGone(R.id.tvHr,false)

            // 上号方式
            val shfs = if (item.loginType == 1){
                "账号密码登录"
            }else if ( item.loginType == 0){
                "上号器登录（端游）"
            }else if ( item.loginType == 3){
                "微信自动上号"
            }else if ( item.loginType == 4){
                "协助上号"
            }else if (item.loginType == 5){
                "稳定上号"
            }else if (item.loginType == 6){
                "快速上号"
            }else if (item.loginType == 7){
                "扫码上号"
            }else{
                ""
            }
            // An unmatched loginType yields an empty label, and tvSHFS is then left untouched.
            if (shfs!=""){
                holder.setGone(R.id.tvSHFS,false)
                holder.setText(R.id.tvSHFS,shfs)
            }
            holder.setText(R.id.tvQZSC,"${item.startHireLen}小时起租")
                .setGone(R.id.tvQZSC,false)
        }

        var gameLabels = ""
        if (item != null) {
            // Labels are joined with " | " and get no trailing separator, e.g. [a, b, c] becomes
            // "a | b | c".
            item.gameLabels?.forEachIndexed { index, s ->
                if (index==item.gameLabels.size-1){
                    gameLabels += s
                }else{
                    gameLabels +=("$s | ")
                }
            }
        }

        holder.setText(R.id.tvGameLabels,gameLabels)

        holder.setGone(R.id.tvTimeDesc,true)
        holder.setGone(R.id.tvLineState,true)
        // Online rows show tvLineState. Other rows show the time text, where "0分钟前" is displayed
        // as "刚刚".
        if(item?.lineState==1){
            holder.setGone(R.id.tvLineState,false)
        }else{
            holder.setGone(R.id.tvTimeDesc,false)
            if((item?.timeDesc).equals("0分钟前")){
                holder.setText(R.id.tvTimeDesc,"刚刚")
            }else {
                holder.setText(R.id.tvTimeDesc,item?.timeDesc)
            }
        }
    }
}
