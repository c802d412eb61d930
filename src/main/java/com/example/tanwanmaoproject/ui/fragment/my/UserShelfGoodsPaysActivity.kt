package com.example.tanwanmaoproject.ui.fragment.my

import com.example.tanwanmaoproject.ui.fragment.home.CashierActivity

/**
 * 上架商品支付：商品的费用在收银台支付
 */
typealias UserShelfGoodsPaysActivity = CashierActivity
