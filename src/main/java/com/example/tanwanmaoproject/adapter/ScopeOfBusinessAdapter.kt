/*
 * Each row shows a game's name and its icon with rounded corners.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.utils.GlideUtils

/**
 * The games a merchant service covers.
 */
class ScopeOfBusinessAdapter :
    BaseQuickAdapter<QryHotGameBean, BaseViewHolder>(R.layout.item_scopeofbusiness) {
    override fun convert(holder: BaseViewHolder, item: QryHotGameBean) {
        holder.setText(R.id.tvGameName, item.gameName)
        // The icon is loaded on every bind, so a reused row is overwritten with this game's icon.
        GlideUtils.loadFilletedCorner(holder.getView(R.id.ivGameIcon), item.gameIcon)
    }
}
