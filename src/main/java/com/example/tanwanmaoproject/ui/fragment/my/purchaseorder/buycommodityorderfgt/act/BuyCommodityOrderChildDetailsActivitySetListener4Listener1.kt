package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act

import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView

class BuyCommodityOrderChildDetailsActivitySetListener4Listener1 internal constructor(
    private val activity: BuyCommodityOrderChildDetailsActivity
) : ConfirmPopupView.OnClickListener {

    /**
     * The cancel button, not the center one, opens PersonalDataActivity; center does nothing.
     */
    override fun onCancel() {
        PersonalDataActivity.startIntent(activity)
    }

    override fun onCenter() {

    }
}
