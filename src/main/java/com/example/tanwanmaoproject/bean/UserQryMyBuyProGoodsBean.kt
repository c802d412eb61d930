package com.example.tanwanmaoproject.bean

/**
 * A page of the user's orders.
 */
data class UserQryMyBuyProGoodsBean(
    val record: MutableList<UserQryMyBuyProGoodsRecordBean>,
    val pages: Int
) : java.io.Serializable
