/*
 * Binds one grid cell per list entry, choosing between the add slot and a loaded picture.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils

/**
 * A null item is the "+" slot that opens the picker. Any other item is a picked image with a
 * close button.
 */
class ApplyForAfterSalesServiceImageAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_screenshot) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        // Hidden in both branches.
        holder.setGone(R.id.myHeaderBgAdd, true)
        if (item == null) {
            // Holders are reused, so both branches set ivClose explicitly. Otherwise a "+" slot
            // could keep the close button left over from a recycled image cell.
            holder.setGone(R.id.ivClose, true)
            holder.setImageResource(R.id.myHeaderBg, R.drawable.bg_aftersales_add_image)
        } else {
            holder.setGone(R.id.ivClose, false)
            GlideUtils.loadFilletedCorner(holder.getView(R.id.myHeaderBg), item, 1)
        }
    }
}
