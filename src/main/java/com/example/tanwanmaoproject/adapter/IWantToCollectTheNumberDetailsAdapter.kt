/*
 * Shares item_servicecharge with ServiceChargeAdapter. Because the strings are never read, only
 * the size of the list decides how many rows appear.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R

/**
 * The offers on a recycled account; the rows carry no data yet, so each shows the layout as it is.
 */
class IWantToCollectTheNumberDetailsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_servicecharge) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
