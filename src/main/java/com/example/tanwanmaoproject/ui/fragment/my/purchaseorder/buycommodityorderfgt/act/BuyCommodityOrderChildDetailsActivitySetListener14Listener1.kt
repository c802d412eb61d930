package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.draletec.yutilskt.YUtils

class BuyCommodityOrderChildDetailsActivitySetListener14Listener1 internal constructor(
    private val activity: BuyCommodityOrderChildDetailsActivity
) : ConfirmPopupView.OnClickListener {

    override fun onCancel() {

    }

    /**
     * Only the center button acts: it shows loading, then sends the cancel request for
     * activity.id.
     */
    override fun onCenter() {
        YUtils.showLoading(activity, "订单取消中...")
        activity.mViewModel.postOrderCancenOrder(id = activity.id)
    }
}
