/*
 * Shows one after-sales order row: the merchant avatar, the first goods image, title, merchant
 * name, a status label and a processing note, both chosen from dealState. The refund price row is
 * shown only for state 2.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.OrderQryBuyAfsaleListRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class AfterSalesOrdersAdapter : BaseQuickAdapter<OrderQryBuyAfsaleListRecordBean, BaseViewHolder>(R.layout.item_aftersalesorders) {
    override fun convert(holder: BaseViewHolder, item: OrderQryBuyAfsaleListRecordBean) {
        GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader),item.merCover,1)

        // split on a comma gives at least one element, so images[0] is the first URL. For example,
        // "x.jpg,y.jpg" shows x.jpg.
        val images = item.imgs.split(",")
        if (images.isNotEmpty()) {
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.itemImg),images[0],1)
        }
        holder.setText(R.id.tvTitle,item.goodsTitle)
            .setText(R.id.tvNickName,item.merName)
        // Hide the price row first because views are recycled, so only the state-2 branch below
        // makes it visible again.
        holder.setGone(R.id.llPrice,true)
        // States 0 to 3 set both texts. Any other value leaves the labels as they were on the
        // recycled view.
        when(item.dealState) {
            0 -> {
                holder.setText(R.id.tvStatus,"已撤销")
                holder.setText(R.id.tvChuLiType,"平台已撤销，请进入售后详情查看......")
            }
            1 -> {
                holder.setText(R.id.tvStatus,"处理中")
                holder.setText(R.id.tvChuLiType,"平台处理中，请进入售后详情查看......")
            }
            2 -> {
                holder.setText(R.id.tvStatus,"处理完成")
                    .setVisible(R.id.llPrice,true)
                    .setText(R.id.tvPrice,item.refundAmt)
                holder.setText(R.id.tvChuLiType,"平台已处理，请进入售后详情查看......")
            }
            3 -> {
                holder.setText(R.id.tvStatus,"已完成")
                holder.setText(R.id.tvChuLiType,"平台已处理，请进入售后详情查看......")
            }
        }
    }
}
