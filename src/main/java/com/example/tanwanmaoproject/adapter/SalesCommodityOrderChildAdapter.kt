/*
 * Binds a user's sales orders to item_salescommodityorderchild rows. Each row shows the other
 * party's avatar and nickname, the first goods image, the amounts, the order time, a status label
 * chosen by state, and the game labels. The two action buttons are hidden at the start of each
 * bind, and only the states that need them reveal them.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils

class SalesCommodityOrderChildAdapter :
    BaseQuickAdapter<UserQryMyBuyProGoodsRecordBean?, BaseViewHolder>(R.layout.item_salescommodityorderchild) {
    override fun convert(holder: BaseViewHolder, item: UserQryMyBuyProGoodsRecordBean?) {
        GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader),item?.otherHeadImg.orEmpty(),1)
        // goodsImg is comma-separated and only the first URL is shown, so "x.png,y.png" loads
        // x.png.
        var goodsImgs: List<String>? = item?.goodsImg?.split(",")
        if(goodsImgs?.size ?: 0 > 0){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.itemImg),goodsImgs?.get(0).orEmpty(),1);
        }
        holder.setText(R.id.tvNickName, item?.otherNickName ?: "")
            .setText(R.id.tvTitle, item?.goodsTitle ?: "")
            .setText(R.id.tvPrice, item?.goodsAmt.toString())
            .setText(R.id.tvOrderAmt, item?.profitAmt.toString())
            .setText(R.id.tvCreateTime, item?.orderTime)
        // Both buttons are hidden first, so only state 1 reveals delivery and only state 3 reveals
        // evaluation.
        holder.setGone(R.id.tvImmediateDelivery,true)
        holder.setGone(R.id.tvEvaluate,true)
        // States 0 to 3 show the button bar with the labels 已取消, 待发货, 待收货 and 已完成. State 4 hides
        // the bar and shows 租用中. Any other state leaves the bar and label as the recycled row had
        // them.
        when (item?.state) {
            0 -> {
                holder.setGone(R.id.llBut,false)
                holder.setText(R.id.tvStatus,"已取消")
            }
            1 -> {
                holder.setGone(R.id.llBut,false)
                holder.setGone(R.id.tvImmediateDelivery,false)
                holder.setText(R.id.tvStatus,"待发货")
            }
            2 -> {
                holder.setGone(R.id.llBut,false)
                holder.setText(R.id.tvStatus,"待收货")
            }
            3 -> {
                holder.setGone(R.id.llBut,false)
                holder.setText(R.id.tvStatus,"已完成")
                holder.setGone(R.id.tvEvaluate,false)
            }
            4 -> {
                holder.setGone(R.id.llBut,true)
                holder.setText(R.id.tvStatus,"租用中")
            }
        }
        // A non-empty label list is formatted by MyUtils.getBackArrSt and shown, while a null or
        // empty list hides the line.
        if(item?.gameLabels != null && item?.gameLabels!!.size>0){
            holder.setGone(R.id.tvShuoMin,false)
            holder.setText(R.id.tvShuoMin,MyUtils.getBackArrSt(item?.gameLabels!!))
        }else{
            holder.setGone(R.id.tvShuoMin,true)
        }

    }
}
