package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.draletec.yutilskt.YUtils

class BuyCommodityOrderChildDetailsActivitySetListener13Listener1 internal constructor(
    private val activity: BuyCommodityOrderChildDetailsActivity
) : ConfirmPopupView.OnClickListener {

    /**
     * The work runs on the cancel button, not the center one, which does nothing here.
     */
    override fun onCancel() {

        YUtils.showLoading(activity, "订单取消中...")
        activity.mViewModel.postOrderBuyRemindSellSend(id = activity.id)
    }

    override fun onCenter() {

    }
}
