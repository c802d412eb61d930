/*
 * Binds each RecordBean in the list to an item_purchaseno row. The row shows the first image, the
 * title, the price, the want count and the merchant name. The bean's fields then decide whether
 * the time line, the guarantee block and the merchant badge are shown.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class PurchaseNoAdapter :
    BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_purchaseno) {
    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        // imgs holds comma-separated URLs. Splitting a non-null string always gives at least one
        // entry, so "a.jpg,b.jpg" loads a.jpg, and a null imgs skips the load.
        var myUrl: List<String>? = item?.imgs?.split(",")
        if(myUrl?.size ?: 0 > 0){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.itemImg), myUrl?.get(0).orEmpty(),1)
        }
        holder.setText(R.id.tvTitle, item?.goodsTitle)
            .setText(R.id.tvPrice, item?.orderFee)
            .setText(R.id.tvUserWants,"${item?.userWants}人想要")
            .setText(R.id.tvMerName,item?.merName)
        // Rows are recycled, so both branches set visibility.
        if (item?.timeDesc == null){
            holder.setGone(R.id.tvTimeDesc,true)
        }else{
            holder.setGone(R.id.tvTimeDesc,false)
            holder.setText(R.id.tvTimeDesc, item?.timeDesc)
        }
        if (!item?.perTitle.isNullOrEmpty()){
            holder.setGone(R.id.llBaoZHen,false)
            holder.setText(R.id.tvPerTitle,item?.perTitle)
        }else{
            holder.setGone(R.id.llBaoZHen,true)
        }
        // merPermCo 0 hides the badge and 1 shows it. Any other value, null included, leaves the
        // badge as the recycled row had it.
        if(item?.merPermCo == 0){
            holder.setGone(R.id.tvShangJiaBaoPei, true)
        }else if( item?.merPermCo == 1){
            holder.setGone(R.id.tvShangJiaBaoPei, false)
        }
    }
}
