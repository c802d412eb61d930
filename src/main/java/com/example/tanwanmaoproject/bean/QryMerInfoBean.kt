package com.example.tanwanmaoproject.bean

/**
 * A merchant's shop.
 */
data class QryMerInfoBean(
    val headImg: String,
    val nickName: String,
    val storeBackImg: String,
    val permCoverMer: Int,
    val accBigSeller: Int,
    val hireBigSeller: Int,
    val storeIntrod: String?,
    val ownerIntrod: String?,
    val saleOrderNums: Int,
    val saleRate: Double,
    val evaluateRate: Double
) : java.io.Serializable
