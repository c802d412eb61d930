package com.example.tanwanmaoproject.bean

/**
 * How many goods the user has in each state.
 */
data class QrySaleOrOffGoodsCountBean(
    val allNum: Int,
    val onLineGoodsNum: Int,
    val offGoodsNum: Int,
    val saleGoodsNum: Int
) : java.io.Serializable
