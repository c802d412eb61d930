/*
 * Binds each game name to tvTitle and sets the selected state from the bean.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryHotGameBean

//自营专区 游戏标题的 Adapter：myStatus 为 true 的游戏显示为选中
class SelfOperatedZoneTitleAdapter : BaseQuickAdapter<QryHotGameBean, BaseViewHolder>(R.layout.item_selfoperatedzonetitle) {
    override fun convert(holder: BaseViewHolder, item: QryHotGameBean) {
        holder.setText(R.id.tvTitle, item.gameName)
        // Set on every bind, so recycled rows never keep an old selection.
        holder.getView<TextView>(R.id.tvTitle).isSelected = item.myStatus
    }
}
