package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.ui.fragment.home.CashierActivity

/**
 * 上架商品支付：商品的费用在收银台支付
 */
object UserShelfGoodsPaysActivity {
    // For a listed goods: type "3" pays its sincere-sell fee, 10.00.
    fun startIntent(mContext: Context, record: Record?, type: String?) =
        CashierActivity.startIntent(mContext, ConfirmOrderBean(type ?: "", record?.goodsId ?: "", "10.00"))
}
