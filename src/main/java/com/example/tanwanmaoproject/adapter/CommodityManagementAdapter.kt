/*
 * Fills one row of the seller's goods management list from a Record: first image, title, published
 * price and labels, then the action buttons, notice rows and price-type tag that match the goods.
 * Buttons are hidden first so a reused row keeps none from its previous item.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils

class CommodityManagementAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_commoditymanagement) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        val myUrl = item.goodsImgs.split(",")
        if (myUrl.isNotEmpty()) GlideUtils.loadFilletedCorner(holder.getView(R.id.itemImg), myUrl[0], 1)
        holder.setText(R.id.tvTitle, item.goodsTitle)
            .setText(R.id.tvPrice, item.pubPrice)
        holder.setText(R.id.tvGoodsContent,  MyUtils.getBackArrSt(item.labels))
        //删除
        holder.setGone(R.id.tvDelete,true)
        //重新上架
        holder.setGone(R.id.tvReshelf,true)
        //取消订单
        holder.setGone(R.id.tvCancel,true)
        //已发货
        holder.setGone(R.id.tvFaHuo,true)
        // State 0 offers delete and re-list, state 1 offers cancel and shipped, and state 2 keeps
        // them all hidden.
        when(item.goodsState){
            0 ->{
                //删除
                holder.setGone(R.id.tvDelete,false)
                //重新上架
                holder.setGone(R.id.tvReshelf,false)

            }
            1 -> {
                //取消订单
                holder.setGone(R.id.tvCancel,false)
                //已发货
                holder.setGone(R.id.tvFaHuo,false)
            }
            2 ->{
                holder.setGone(R.id.tvDelete,true)
            }

        }

        //服务须知 true 隐藏，false 显示
        if (item.offSubState == 0){
            // offSubState 0 hides both notice rows, 1 shows only the risk notice, and any other
            // value shows only the service notice.
            holder.setGone(R.id.llXuZhi,true)
            //服务风险提示 true 隐藏，false 显示
            holder.setGone(R.id.llFengXian,true)
        }else if(item.offSubState == 1){
            holder.setGone(R.id.llXuZhi,true)
            holder.setGone(R.id.llFengXian,false)
        }else{
            holder.setGone(R.id.llXuZhi,false)
            holder.setGone(R.id.llFengXian,true)
        }

        // goodsType is compared as a string; only "3" shows the price-type tag.
        if (item.goodsType == "3"){
            holder.setGone(R.id.tvPriceType,false)
        }else{
            holder.setGone(R.id.tvPriceType,true)
        }
    }
}
