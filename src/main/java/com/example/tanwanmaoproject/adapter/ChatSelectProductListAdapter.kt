/*
 * Binds product records offered for selection in a chat: a check icon whose selected state mirrors
 * choseStatus, the first image, title, game name with labels, price and an hourly marker.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class ChatSelectProductListAdapter :
    BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_chatselectproductlist) {

    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        val imgIsSelected: ImageView = holder.getView(R.id.ivChose)
        // A null item throws here through !!, so the list must hold non-null records.
        imgIsSelected.isSelected = item?.choseStatus!!

        val myUrl = item?.imgs?.split(",")
        if (myUrl != null && myUrl.isNotEmpty()) {
            GlideUtils.loadFilletedCorner(holder.getView(R.id.ivGoodsImg), myUrl[0], 1)
        }

        holder.setText(R.id.tvTitle, item?.goodsTitle)

        // Labels are appended with " | ", e.g. gameName "X" with labels ["a","b"] gives "X | a |
        // b".
        var labelsSt:String = item!!.gameName
        item.gameLabels.forEachIndexed{ i, it ->
            labelsSt = "$labelsSt | ${it}"
        }
        holder.setText(R.id.tvGameLabels, labelsSt)
        val price: String = item?.orderFee ?: "0.00"
        holder.setText(R.id.tvPrice, price)

        // The hourly marker is hidden for orderType 1 or 2 and shown for any other type; a null
        // orderFee above shows as 0.00.
        if (item?.orderType == 1 || item?.orderType == 2) {
            holder.setGone(R.id.tvHr, true)
        } else {
            holder.setGone(R.id.tvHr, false)
        }
    }
}
