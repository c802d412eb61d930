/*
 * Binds RecordBean product cards for item_newhomegoods following the same steps as
 * MerchantHomepageAdapter. The two differ in two places: userWants is shown unchanged, and the
 * rental branch reveals rl_QZSC with setGone without touching tvQZSC's visibility. Badges are
 * reset to gone before the order-type branches, so each bind starts from a known badge state.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class NewHomeGoodsAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_newhomegoods) {

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        //设置图片
        val myUrl = item?.imgs?.split(",")
        // Only the first comma-separated image is used. An empty imgs string splits into one empty
        // entry, so loading is skipped only when imgs is null.
        var mSize = myUrl?.size?:0
        if(mSize > 0){
            GlideUtils.loadFilletedCorner(holder.getView(R.id.ivGoodsImg),myUrl?.get(0) ?:"",1)
        }

        //游戏标题 + 商品昵称
        holder.setText(R.id.tvTitle,item?.goodsTitle)
            .setText(R.id.tvMerName,item?.merName)
        //判断图标
        var merCover = item?.merCover
        // The merchant avatar shows only for a non-empty merCover and is hidden otherwise.
        if(item == null || merCover == null || merCover.isNullOrEmpty()){
            holder.setGone(R.id.myHeader,true)
        }else{
            holder.setGone(R.id.myHeader,false)
            GlideUtils.loadFilletedCorner(holder.getView(R.id.myHeader),item.merCover ?:"",1)
        }
        //商品价格
        var orderFee = item?.orderFee ?: "0.00"
        // The "0.00" default covers only a null orderFee.
        holder.setText(R.id.tvPrice,orderFee)
        //商家名称
        holder.setText(R.id.tvMerName,item?.merName)
        //判断用户认证状态
        if(item != null && item.merPermCo == 1){
            holder.setGone(R.id.ivMerStatus,false)
        }else{
            holder.setGone(R.id.ivMerStatus,true)
        }
//            次数
        var people = item?.userWants ?: "0"
        // The count is appended as-is, so a null value displays "0人想要".
        holder.setText(R.id.tvUserWants,people+"人想要")
        // Hiding every badge first means only flags equal to 1 below bring a badge back.
        holder.setGone(R.id.ivFXG,true)
        holder.setGone(R.id.ivXDTM,true)
        holder.setGone(R.id.ivYJBPSJ,true)
        holder.setGone(R.id.ivYJBP,true)
        holder.setGone(R.id.ivKTB,true)
        holder.setGone(R.id.ivCXM,true)
     //代售：账号商品和皮肤商品
        if(item != null && (item.orderType == 1 || item.orderType == 2)){
            //皮肤商品
            holder.setGone(R.id.tvHr,true)
                .setGone(R.id.tvSHFS,true)
                .setGone(R.id.rl_QZSC,true)
            //代售账号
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
        }else if(item != null && item.orderType == 3){
            //租赁商品
            holder.setGone(R.id.tvHr,false)
            //上号方式
            when(item.loginType){
                // loginType 0, 1, 4 and 7 map to one label and 3, 5 and 6 to the other. Any other
                // value gives an empty string, which leaves tvSHFS untouched.
                0 -> "号主协助"
                1 -> "号主协助"
                3 -> "自动上号"
                4 -> "号主协助"
                5 -> "自动上号"
                6 -> "自动上号"
                7 -> "号主协助"
                else -> ""
            }.let {
                if(it != ""){
                    holder.setGone(R.id.tvSHFS,false)
                    holder.setText(R.id.tvSHFS,it)
                }
            }
            // The starting rental length is shown in hours, so 3 becomes "3小时起租".
            holder.setText(R.id.tvQZSC,item.startHireLen.toString()+"小时起租")
                .setGone(R.id.rl_QZSC,false)
        }

        //游戏标签
        var gameLabels = ""
        // Labels are separated by " | ", so [A, B] gives "A | B". A null list leaves the empty
        // string, which clears stale text.
        item?.gameLabels?.forEachIndexed { index, s ->
            gameLabels = if(index == 0){
                gameLabels+s
            }else{
                gameLabels+" | "+s
            }
        }
        holder.setText(R.id.tvGameLabels,gameLabels)
        //    在线时显示在线状态，否则显示时间描述
        holder.setGone(R.id.tvTimeDesc,true)
            .setGone(R.id.tvLineState,true)
        // An online item (lineState 1) hides timeDesc. Otherwise the time text shows, with "0分钟前"
        // replaced by "刚刚".
        if(item != null && item.lineState == 1){
            holder.setGone(R.id.tvLineState,false)
        }else{
            holder.setGone(R.id.tvTimeDesc,false)
            if(item?.timeDesc=="0分钟前"){
                holder.setText(R.id.tvTimeDesc,"刚刚")
            }else{
                holder.setText(R.id.tvTimeDesc,item?.timeDesc)
            }
        }
    }
}
