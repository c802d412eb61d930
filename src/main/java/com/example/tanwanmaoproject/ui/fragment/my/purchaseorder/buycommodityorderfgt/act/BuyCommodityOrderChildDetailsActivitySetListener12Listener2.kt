package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView

/**
 * Neither button triggers any action; both callbacks are intentionally empty.
 */
class BuyCommodityOrderChildDetailsActivitySetListener12Listener2() : ConfirmPopupView.OnClickListener {

    override fun onCancel() {

    }

    override fun onCenter() {

    }
}
