package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.draletec.yutilskt.YUtils

class BuyCommodityOrderChildDetailsActivitySetListener11Listener1 internal constructor(
    private val activity: BuyCommodityOrderChildDetailsActivity
) : ConfirmPopupView.OnClickListener {

    override fun onCancel() {

    }

    override fun onCenter() {

        YUtils.showLoading(activity, "确认收货中...")
        // If orderPayDetailBean, payInfo or payId is null, the safe-call chain yields null and
        // toString() sends the text "null".
        activity.mViewModel.postOrderConFirmRecv(activity.orderPayDetailBean?.payInfo?.payId.toString())
    }
}
