package com.example.tanwanmaoproject.bean

/**
 * A goods as the buyer confirms the order.
 */
data class OrderConfirmOrderQryBean(
    val headImg: String,
    val merName: String,
    val imgs: String,
    val goodsTitle: String,
    val orderAmt: String,
    val changeBindAmt: String,
    val openMerPerm: Int,
    val sellBuyPerm: Int
) : java.io.Serializable
