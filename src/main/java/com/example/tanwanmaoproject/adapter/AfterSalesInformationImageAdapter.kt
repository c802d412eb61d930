/*
 * Loads each image address into ivImageView with rounded corners through GlideUtils.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils

/**
 * The images of an after-sales case or of one negotiation record.
 */
class AfterSalesInformationImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_accountscreenshot) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Surrounding whitespace is trimmed first, so an address such as " a.jpg" loads as
        // "a.jpg".
        GlideUtils.loadFilletedCorner(holder.getView(R.id.ivImageView), item.trim(), 1)
    }
}
