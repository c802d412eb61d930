package com.example.tanwanmaoproject.bean

/**
 * An order's details: the order as the order lists show it.
 */
data class OrderPayDetailBean(
    val payInfo: UserQryMyBuyProGoodsRecordBean?
) : java.io.Serializable
