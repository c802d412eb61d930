/*
 * convert is empty, so the contents of ServiceChargeBean are never read. Only the number of beans
 * decides how many item_servicecharge rows appear.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.ServiceChargeBean

/**
 * The service-charge rows of the recycling home; the rows carry no data yet, so each shows the
 * layout as it is.
 */
class ServiceChargeAdapter : BaseQuickAdapter<ServiceChargeBean, BaseViewHolder>(R.layout.item_servicecharge) {
    override fun convert(holder: BaseViewHolder, item: ServiceChargeBean) {
    }
}
