package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * Same as the other loading-aware observers: dismiss the loading indicator, then toast the
 * received text.
 */
internal object BuyCommodityOrderChildDetailsActivityObserve5 : (String) -> Unit {
    override fun invoke(it: String) {
        YUtils.hideLoading()
        ToastUtil.show(it)
    }
}
