/*
 * Binds each off-shelf Record to a card showing its first image, title, published price and
 * content text.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.utils.GlideUtils

class OffShelfProductsAdapter() : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_offsheifproducts) {

    override fun convert(holder: BaseViewHolder, item: Record) {

        // goodsImgs is a comma-separated list and only its first entry is loaded, e.g.
        // "a.jpg,b.jpg" loads a.jpg.
        val myUrl = item.goodsImgs.split(",")
        if (myUrl.isNotEmpty()){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.itemImg),myUrl[0] , 1)
        }

        holder.setText(R.id.tvTitle,item.goodsTitle)
            .setText(R.id.tvPrice,item.pubPrice)
            .setText(R.id.tvGoodsContent,item.goodsContent)
    }

}
