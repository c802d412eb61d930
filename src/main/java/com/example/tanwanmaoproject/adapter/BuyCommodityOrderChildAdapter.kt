/*
 * Fills one row of the buyer's goods-order list from a UserQryMyBuyProGoodsRecordBean: seller
 * avatar, first goods image, titles, amounts and order time, then the status text and the action
 * buttons that fit the order state. Every optional button is hidden first, and the when on state
 * reveals only the ones for that state, because rows are reused and would otherwise keep buttons
 * from the item bound before.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils

class BuyCommodityOrderChildAdapter :
    BaseQuickAdapter<UserQryMyBuyProGoodsRecordBean, BaseViewHolder>(R.layout.item_buycommodityorderchild) {

    override fun convert(holder: BaseViewHolder, item: UserQryMyBuyProGoodsRecordBean) {
        GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader), item.merHeadImg, 1)
        // goodsImg holds comma-separated URLs and only the first is shown; split returns at least
        // one element, so myUrl[0] is always present.
        val myUrl = item.goodsImg.split(",")
        if (myUrl.isNotEmpty()) GlideUtils.loadFilletedCorner(holder.getView(R.id.itemImg), myUrl[0], 1)

        holder.setText(R.id.tvNickName, item.merName).setText(R.id.tvTitle, item.goodsTitle)
            .setText(R.id.tvPrice, item.goodsAmt.toString())
            .setText(R.id.tvOrderAmt, item.orderAmt.toString())
            .setText(R.id.tvCreateTime, item.orderTime)

        //重新购买
        holder.setGone(R.id.tvRepurchase, true)
        //取消订单
        holder.setGone(R.id.tvCancel, true)
        //待发货
        holder.setGone(R.id.tvFaHuo, true)
        //申请售后
        holder.setGone(R.id.tvAfterSales, true)
        //确认收货
        holder.setGone(R.id.tvConfirmReceipt, true)
        //评价
        holder.setGone(R.id.tvEvaluate, true)
        //删除订单
        holder.setGone(R.id.tvDelete, true)

        when (item.state) {
            // State 0 is cancelled: the button bar shows only the buy-again button.
            0 -> {
                holder.setGone(R.id.llBut, false).setGone(R.id.tvRepurchase, false)
                holder.setText(R.id.tvStatus, "已取消")
            }

            1 -> {
                holder.setGone(R.id.llBut, false).setGone(R.id.tvAfterSales, false)
                    .setGone(R.id.tvFaHuo, false)
                holder.setText(R.id.tvStatus, "待发货")
                // hasAfSale == 1 switches the after-sales button from applying to viewing; the
                // same check repeats in states 2 and 3.
                if (item.hasAfSale == 1) {
                    holder.setText(R.id.tvAfterSales, "查看售后")
                } else {
                    holder.setText(R.id.tvAfterSales, "申请售后")
                }
            }

            2 -> {
                holder.setGone(R.id.llBut, false).setGone(R.id.tvAfterSales, false)
                    .setGone(R.id.tvConfirmReceipt, false)
                holder.setText(R.id.tvStatus, "待收货")
                if (item.hasAfSale == 1) {
                    holder.setText(R.id.tvAfterSales, "查看售后")
                } else {
                    holder.setText(R.id.tvAfterSales, "申请售后")
                }
            }

            // State 3 is completed: after-sales and evaluate both show, each labelled by whether a
            // request or review already exists (flag value 1).
            3 -> {
                holder.setGone(R.id.llBut, false)
                if (item.hasAfSale == 1) {
                    holder.setText(R.id.tvAfterSales, "查看售后")
                } else {
                    holder.setText(R.id.tvAfterSales, "申请售后")
                }
                holder.setGone(R.id.tvAfterSales, false).setGone(R.id.tvEvaluate, false)
                if (item.hasEvaluate == 1) {
                    holder.setText(R.id.tvEvaluate, "查看评价")
                } else {
                    holder.setText(R.id.tvEvaluate, "评价")
                }

                holder.setText(R.id.tvStatus, "已完成")
            }

            // State 4 hides the whole button bar, leaving only the status text.
            4 -> {
                holder.setGone(R.id.llBut, true)
                holder.setText(R.id.tvStatus, "租用中")
            }
        }

        // Game labels are joined into one line by MyUtils.getBackArrSt; with no labels the line is
        // hidden.
        if (item.gameLabels.size > 0) {
            holder.setGone(R.id.tvShuoMin, false)
            holder.setText(R.id.tvShuoMin, MyUtils.getBackArrSt(item.gameLabels))
        } else {
            holder.setGone(R.id.tvShuoMin, true)
        }
    }
}
