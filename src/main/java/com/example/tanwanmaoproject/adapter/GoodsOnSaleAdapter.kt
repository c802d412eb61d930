/*
 * Binds each Record to a goods card: the first comma-separated URL from goodsImgs is loaded with
 * rounded corners, then the title, price and content text are set.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.utils.GlideUtils

class GoodsOnSaleAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_goodsonsale) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        val myUrl = item.goodsImgs.split(",")
        if (myUrl.size > 0) {
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.itemImg), myUrl[0], 1)
        }
        // The setText calls can be chained because each one returns the holder.
        holder
            .setText(R.id.tvTitle, item.goodsTitle)
            .setText(R.id.tvPrice, item.pubPrice)
            .setText(R.id.tvGoodsContent, item.goodsContent)


    }
}
