/*
 * Binds nullable MerGoods entries to shop item cards. The first comma-separated image URL is
 * loaded into a rounded-corner image through GlideUtils. Then the title and price are set, and
 * goodsType decides whether the rent-number view shows.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.MerGoods
import com.example.tanwanmaoproject.utils.GlideUtils
import java.io.FileNotFoundException

class GoodsDetailsBusinessAdapter() :
    BaseQuickAdapter<MerGoods?, BaseViewHolder>(R.layout.item_selecked_shops) {
    override fun convert(holder: BaseViewHolder, item: MerGoods?) {
        try {
            // goodsImg may hold several URLs joined by commas, and only the first is loaded; for
            // example "a.jpg,b.jpg" shows a.jpg.
            val goodsImgList = item?.goodsImg?.split(",")
            if (goodsImgList != null) {
                GlideUtils.loadFilletedCorner(
                    holder.getView<ImageView>(R.id.ivGoodImg),
                    goodsImgList[0],
                    1
                )
            } else if (item != null) {
                item.goodsImg?.let {
                    GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGoodImg), it, 1)
                }
            }
        } catch (e: FileNotFoundException) {
            // 忽略图片加载失败
        }


        holder.setText(R.id.tvGoodName, item?.goodsTitle)
        // Only types 1 and 3 set tvRentNumber and the price; other types or a null item leave both
        // as the layout or an earlier bind left them.
        when (item?.goodsType) {
            1 -> {
                holder.setGone(R.id.tvRentNumber, true)
                holder.setText(R.id.tvGoodPrice, item?.goodsPrice.toString())
            }
            3 -> {
                holder.setVisible(R.id.tvRentNumber, true)
                holder.setText(R.id.tvGoodPrice, item?.goodsPrice.toString())
            }
        }
    }
}
