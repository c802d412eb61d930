package com.example.tanwanmaoproject.bean

/**
 * Another goods of the same merchant, shown under a goods detail.
 */
data class MerGoods(
    val goodsId: String,
    val goodsImg: String?,
    val goodsTitle: String,
    val goodsPrice: String,
    val goodsType: Int
) : java.io.Serializable
