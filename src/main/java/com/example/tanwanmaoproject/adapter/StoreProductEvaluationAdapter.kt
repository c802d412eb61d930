/*
 * Binds one store review per record: the reviewer's avatar, name, time, text and paid amount, a
 * star rating, the first product image, and all labels joined into one line.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryMerGoodsEvaluateRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.view.ratingstarview.RatingStarView

class StoreProductEvaluationAdapter : BaseQuickAdapter<QryMerGoodsEvaluateRecordBean, BaseViewHolder>(R.layout.item_storeproductevaluation){
    override fun convert(holder: BaseViewHolder, item: QryMerGoodsEvaluateRecordBean) {
        GlideUtils.loadFilletedCorner(holder.getView(R.id.ivHeaderImage),item.headImg)
        holder.setText(R.id.tvNickName,item.nickName)
            .setText(R.id.tvTime,item.evaTime)
            .setText(R.id.tvContext,item.evaluateDesc)
            .setText(R.id.tvPrice,item.payAmt)
        // star is converted to Float for the rating view.
        holder.getView<RatingStarView>(R.id.myRatingBar).setRating(item.star.toFloat())
        holder.getView<RatingStarView>(R.id.myRatingBar).setClickStatus(true)
        // goodsImg is a comma-separated list and only its first entry is shown; an empty goodsImg
        // still yields one entry, the empty string.
        val images = item.goodsImg.split(",")
        if(images.isNotEmpty()){
            GlideUtils.loadFilletedCorner(holder.getView(R.id.goodsImage),images[0])
        }
        var gameLabels = ""
        // Labels are joined with " | " between them
        for ((i, label) in item.labels.withIndex()) {
            // For example, labels ["A","B","C"] give "A | B | C"; one label gives just that label,
            // and no labels leave the text empty.
            gameLabels = if (i == 0) {
                gameLabels.plus(label)
            } else {
                "$gameLabels | $label"
            }
        }
        holder.setText(R.id.tvDes,gameLabels)
        holder.setText(R.id.tvGoodsName,item.goodsTitle)
    }
}
