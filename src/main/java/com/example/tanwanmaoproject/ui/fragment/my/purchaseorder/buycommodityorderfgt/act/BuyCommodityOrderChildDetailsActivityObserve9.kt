package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.draletec.yutilskt.ToastUtil

/**
 * Only shows the message; unlike the sibling observers, it hides no loading indicator.
 */
internal object BuyCommodityOrderChildDetailsActivityObserve9 : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtil.show(it)
    }
}
