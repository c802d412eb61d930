/*
 * Binds one transaction message per record: its time, its title into tvStatus, its content into
 * tvTitle, and the first image of its comma-separated goodsImgs.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.UserQryMsgListRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class TransactionMessageAdapter :BaseQuickAdapter<UserQryMsgListRecordBean,BaseViewHolder>(R.layout.item_transactionmessage){
    override fun convert(holder: BaseViewHolder, item: UserQryMsgListRecordBean) {
        holder.setText(R.id.tvTime,item.createTime)
            .setText(R.id.tvStatus,item.title)
            .setText(R.id.tvTitle,item.content)
        // For example, "x.png,y.png" loads only x.png; an empty string still yields one empty
        // entry.
        val images = item.goodsImgs.split(",")
        if(images.isNotEmpty()){
            GlideUtils.loadFilletedCorner(holder.getView(R.id.itemImg),images[0])
        }
    }
}
