/*
 * Fills one row of a rental order list from UserQryMyBuyProGoodsRecordBean, with seller avatar,
 * first goods image, labels, title, price and rental hours, e.g. hireHour 3 shown as 租用3小时.
 * Whether the viewer is the seller decides the amount shown and the buttons offered. As in the
 * goods-order row, optional buttons are hidden first and the state switch reveals those that
 * apply, so a reused row keeps none from its previous item.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.MyUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.MySPUtils

class BuyRentOrderChildAdapter :
    BaseQuickAdapter<UserQryMyBuyProGoodsRecordBean, BaseViewHolder>(R.layout.item_buyrentorderchild) {
    override fun convert(holder: BaseViewHolder, item: UserQryMyBuyProGoodsRecordBean) {

        GlideUtils.loadFilletedCorner(
            holder.getView<ImageView>(R.id.myHeader),
            item.merHeadImg,
            1
        )

        val myUrl = item.goodsImg.split(",")
        if (myUrl.isNotEmpty()) GlideUtils.loadFilletedCorner(
            holder.getView<ImageView>(R.id.itemImg),
            myUrl[0],
            1
        )

        if (item.gameLabels.size > 0) {
            holder.setGone(R.id.tvShuoMin,false)
            holder.setText(R.id.tvShuoMin, MyUtils.getBackArrSt(item.gameLabels))
        }else{
            holder.setGone(R.id.tvShuoMin,true)
        }

        if (item.gameLabels.size > 0) {
            holder.setGone(R.id.tvShuoMin,false)
            holder.setText(R.id.tvShuoMin, MyUtils.getBackArrSt(item.gameLabels))
        }else{
            holder.setGone(R.id.tvShuoMin,true)
        }

        //昵称
        holder.setText(R.id.tvNickName, item.merName)
            .setText(R.id.tvTitle, item.goodsTitle)
            .setText(R.id.tvPrice, item.goodsAmt.toString())
            .setText(R.id.tvRentalDuration, "租用"+item.hireHour.toString()+"小时")
        //卖家显示收益，买家显示实付
        if (item.merId.toString() == MySPUtils.getInstance().myUserInfo.uid){
            // A merId equal to the stored user's uid marks the viewer as the seller, who sees
            // profitAmt labelled 收益; anyone else sees the paid orderAmt labelled 实付.
            holder.setText(R.id.ProfitOrPay, "收益")
                .setText(R.id.tvOrderAmt, item.profitAmt.toString())
        }else{
            holder.setText(R.id.ProfitOrPay, "实付")
                .setText(R.id.tvOrderAmt, item.orderAmt.toString())
        }

        //申请售后
        holder.setGone(R.id.tvApplyForAfterSalesService,true)
        //待发货
        holder.setGone(R.id.tvFaHuo,true)
        //再来一单
        holder.setGone(R.id.tvRentingAgain,true)
        //评价
        holder.setGone(R.id.tvEvaluate,true)
        when (item.state) {
            // Completed: setVisible makes the bar and renting-again button visible; unlike
            // setGone, hiding through setVisible leaves the view INVISIBLE, still taking space.
            3 -> {
                holder.setVisible(R.id.llBut, true)
                holder.setText(R.id.tvStatus, "已完成")
                holder.setVisible(R.id.tvRentingAgain,true)
                // This seller test uses TUILogin.getUserId rather than the stored uid: the seller
                // gets no evaluate button and an invisible renting-again button, while a buyer
                // sees evaluate labelled by hasEvaluate.
                holder.setGone(R.id.tvEvaluate, item.merId.toString() == TUILogin.getUserId())
                if (item.merId.toString() != TUILogin.getUserId()) {
                    if (item.hasEvaluate == 1) {
                        holder.setText(R.id.tvEvaluate, "查看评价")
                    } else {
                        holder.setText(R.id.tvEvaluate, "评价")
                    }
                }else{
                    holder.setVisible(R.id.tvRentingAgain,false)
                }

            }

            // While renting (state 4), only the after-sales button is offered.
            4 -> {
                holder.setGone(R.id.llBut, false)
                holder.setText(R.id.tvStatus, "租用中")
                holder.setGone(R.id.tvApplyForAfterSalesService, false)
            }

            else -> {
                // Every other state hides the button bar and sets no status text.
                holder.setGone(R.id.llBut,true)
            }
        }
    }
}
