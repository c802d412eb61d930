/*
 * Shows a list of image URLs, loading each one into ivImageView through GlideUtils with an 8 px
 * rounded-corner radius.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils

class AccountScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_accountscreenshot) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivImageView),item,8)
    }
}
