package com.example.tanwanmaoproject.bean

/**
 * An after-sales application in the list.
 */
data class OrderQryBuyAfsaleListRecordBean(
    val afSaleId: String,
    val merCover: String,
    val merName: String,
    val imgs: String,
    val goodsTitle: String,
    val dealState: Int,
    val refundAmt: String
) : java.io.Serializable
