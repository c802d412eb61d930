/*
 * Shows a multi-type list of QryHotGameBean in which each item's type picks the item_game or
 * item_type layout. Only view type 1 is bound, with its icon loaded by Glide and its name set.
 * Other types get no binding.
 */
package com.example.tanwanmaoproject.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.tencent.qcloud.tuicore.util.SpConstant

class MutilGameListAdapter :
    BaseMultiItemQuickAdapter<QryHotGameBean, BaseViewHolder>() {
    init {
        addItemType(SpConstant.TYPE_GAME, R.layout.item_game)
        addItemType(SpConstant.TYPE_ITEM, R.layout.item_type)
    }

    override fun convert(holder: BaseViewHolder, item: QryHotGameBean) {
        // The branch matches the literal 1, so game rows are bound only if SpConstant.TYPE_GAME
        // equals 1.
        when (holder.itemViewType) {
            1 -> {

                // Glide ties the load to the adapter's context. into() cancels any earlier request
                // on the recycled ImageView.
                Glide.with(context)
                    .load(
                        item.gameIcon
                    )
                    .into(holder.getView(R.id.icon_game))
                holder.setText(R.id.game_name, item.gameName)
            }
        }
    }

}
