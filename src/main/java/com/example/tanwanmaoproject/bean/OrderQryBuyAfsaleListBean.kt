package com.example.tanwanmaoproject.bean

/**
 * A page of after-sales applications.
 */
data class OrderQryBuyAfsaleListBean(
    val record: MutableList<OrderQryBuyAfsaleListRecordBean>,
    val pages: Int
) : java.io.Serializable
