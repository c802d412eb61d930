package com.example.tanwanmaoproject.bean

/**
 * An after-sales application.
 */
data class OrderQryAfSaleDetailBean(
    val afSaleId: String,
    val merName: String?,
    val goodsTitle: String?,
    val reason: String,
    val applyDesc: String,
    val imgs: String?,
    val applyTime: String,
    val dealState: Int,
    val refundAmt: String?
) : java.io.Serializable
