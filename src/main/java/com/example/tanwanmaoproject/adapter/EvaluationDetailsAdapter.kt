/*
 * Fills one evaluation row from QryMerGoodsEvaluateRecordBean: avatar with rounded corners,
 * nickname, time, text and star rating.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryMerGoodsEvaluateRecordBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.view.ratingstarview.RatingStarView

/**
 * The buyer's evaluation of an order: who, when, the stars and the text.
 */
class EvaluationDetailsAdapter : BaseQuickAdapter<QryMerGoodsEvaluateRecordBean, BaseViewHolder>(R.layout.item_evaluationdetails) {
    override fun convert(holder: BaseViewHolder, item: QryMerGoodsEvaluateRecordBean) {
        // A null headImg is passed as "", so loadFilletedCorner always receives a non-null string.
        GlideUtils.loadFilletedCorner(holder.getView(R.id.ivHeaderImage), item.headImg ?: "")
        holder.setText(R.id.tvNickName, item.nickName)
            .setText(R.id.tvTime, item.evaTime)
            .setText(R.id.tvContext, item.evaluateDesc)
        // star is converted to Float because RatingStarView takes a fractional rating. It is set
        // on every bind, so a reused row never shows the previous rating.
        holder.getView<RatingStarView>(R.id.myRatingBar).rating = item.star.toFloat()
        holder.getView<RatingStarView>(R.id.myRatingBar).setClickStatus(true)
    }
}
