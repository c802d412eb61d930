/*
 * Binds hot-game entries into a menu list, where a null entry stands for the all-apps choice.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.utils.GlideUtils

class PurchaseNoMenuAdapter :
    BaseQuickAdapter<QryHotGameBean?, BaseViewHolder>(R.layout.item_purchasenomenu) {
    override fun convert(holder: BaseViewHolder, item: QryHotGameBean?) {
        // A null item gets the bundled all-games icon and the label 全部应用 in place of a game's
        // remote icon and name.
        if(item!= null){
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGameIcon),item.gameIcon,1)
            holder.setText(R.id.tvGameName,item.gameName)
        }else{
            GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.ivGameIcon), R.mipmap.ic_new_all_games,1)
            holder.setText(R.id.tvGameName,"全部应用")
        }
    }
}
