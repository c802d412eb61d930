/*
 * Binds RecordBean entries to home feed cards. It loads the first image and the merchant avatar,
 * then sets the price, merchant, want count and game labels. orderType picks either a badge set
 * (types 1 and 2) or a rental layout with login method and minimum hire length (type 3). Every
 * badge is hidden first and shown again only when its flag is 1, so a reused view keeps no badge
 * from an earlier item. Last, lineState picks between the online marker and the time text.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.RecordBean
import com.example.tanwanmaoproject.utils.GlideUtils

class HomeAdapter : BaseQuickAdapter<RecordBean?, BaseViewHolder>(R.layout.item_home) {
    override fun convert(holder: BaseViewHolder, item: RecordBean?) {
        // Only the first of the comma-separated image URLs is loaded; a null imgs leaves the image
        // view as it was.
        val myUrl = item?.imgs?.split(",")
        val i = myUrl?.size ?: 0
        if (i > 0) {
            myUrl?.get(0)?.let {
                GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGoodsImg), it, 1)
            }
        }
        holder.setText(R.id.tvTitle, item?.goodsTitle)
            .setText(R.id.tvMerName, item?.merName)
        // The avatar is hidden when merCover is null or empty.
        if (item?.merCover != null && item.merCover.isNotEmpty()) {
            holder.setGone(R.id.myHeader, false)
            GlideUtils.loadFilletedCorner(
                holder.getView<ImageView>(R.id.myHeader),
                item.merCover,
                1
            )
        } else {
            holder.setGone(R.id.myHeader, true)
        }
        // A null orderFee shows "0.00".
        val orderFee = item?.orderFee ?: "0.00"
        holder.setText(R.id.tvPrice, orderFee)
        holder.setText(R.id.tvMerName, item?.merName)

        if (item?.merPermCo == 1) {
            holder.setGone(R.id.ivMerStatus, false)
        } else {
            holder.setGone(R.id.ivMerStatus, true)
        }

        val tempUserWants = item?.userWants ?: "0"



        // A want count of 20 or less is replaced by a random number from 20 to 100 inclusive,
        // drawn again on each bind, so the figure can change when the card scrolls back; for
        // example, "5" may show 73, and a null userWants counts as "0".
        if (tempUserWants.toInt() <= 20) {
            val randoms = (20..100).random()
            val randomString = randoms.toString()
            holder.setText(R.id.tvUserWants, "$randomString" + "人想要")

        } else {
            holder.setText(R.id.tvUserWants, "$tempUserWants" + "人想要")
        }


        //租号方式
        holder.setGone(R.id.ivFXG, true)
        holder.setGone(R.id.ivXDTM, true)
        holder.setGone(R.id.ivYJBPSJ, true)
        holder.setGone(R.id.ivYJBP, true)
        holder.setGone(R.id.ivKTB, true)
        holder.setGone(R.id.ivCXM, true)
        // Types 1 and 2 hide the rental views and show each badge whose flag is 1; ivYJBPSJ stays
        // hidden for every type.
        when (item?.orderType) {
            1, 2 -> {
                holder.setGone(R.id.tvHr, true).setGone(R.id.tvSHFS, true).setGone(R.id.rl_QZSC, true)
                if (item?.showEaseBuy == 1) {
                    holder.setGone(R.id.ivFXG, false)
                }
                if (item?.showRestSale == 1) {
                    holder.setGone(R.id.ivXDTM, false)
                }
                if (item?.showGoodsPerm == 1) {
                    holder.setGone(R.id.ivYJBP, false)
                }
                if (item?.showCanPerm == 1) {
                    holder.setGone(R.id.ivKTB, false)
                }
                if (item?.sincereSell == 1) {
                    holder.setGone(R.id.ivCXM, false)
                }
            }
            3 -> {
                holder.setGone(R.id.tvHr, false)
                // loginType values 0, 1, 4 and 7 map to one label and 3, 5 and 6 to the other; any
                // other value gives an empty string, and this branch then does not show tvSHFS.
                val shfs = when (item?.loginType) {
                    0 -> "号主协助"
                    1 -> "号主协助"
                    3 -> "自动上号"
                    4 -> "号主协助"
                    5 -> "自动上号"
                    6 -> "自动上号"
                    7 -> "号主协助"
                    else -> ""
                }
                if (shfs != "") {
                    holder.setGone(R.id.tvSHFS, false)
                    holder.setText(R.id.tvSHFS, shfs)
                }
                // startHireLen is put before the hours suffix, so 2 gives "2小时起租".
                holder.setText(R.id.tvQZSC, "${item?.startHireLen}小时起租")
                    .setGone(R.id.rl_QZSC, false)
            }
        }
        // Labels are joined with " | " between them and nothing after the last, so [A, B, C] gives
        // "A | B | C"; a null or empty list gives empty text.
        var newGameLabel = ""
        item?.gameLabels?.let { gameLabel ->
            var index = 0
            for (item in gameLabel) {
                if (index == gameLabel.size - 1) {
                    newGameLabel += item
                } else {
                    newGameLabel += "$item | "
                }
                index++
            }
        }

        holder.setText(R.id.tvGameLabels, newGameLabel)

        holder.setGone(R.id.tvTimeDesc, true)
        holder.setGone(R.id.tvLineState, true)
        // lineState 1 shows only the online marker; otherwise the time text shows, with the
        // zero-minutes value replaced by a fixed wording.
        if (item?.lineState == 1) {
            holder.setGone(R.id.tvLineState, false)
        } else {
            holder.setGone(R.id.tvTimeDesc, false)
            if (item?.timeDesc == "0分钟前") {
                holder.setText(R.id.tvTimeDesc, "刚刚")
            } else {
                holder.setText(R.id.tvTimeDesc, item?.timeDesc)
            }

        }


    }
}
