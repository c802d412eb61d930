/*
 * Binds only each question's title into tvTitle. The other fields of QryProblemListBean are not
 * shown in the row.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryProblemListBean

/**
 * Help questions; a click opens the question's url.
 */
class OnlineServiceAdapter :
    BaseQuickAdapter<QryProblemListBean, BaseViewHolder>(R.layout.item_onlineservice) {
    override fun convert(holder: BaseViewHolder, item: QryProblemListBean) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
