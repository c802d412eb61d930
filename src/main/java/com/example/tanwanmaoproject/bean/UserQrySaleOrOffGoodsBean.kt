package com.example.tanwanmaoproject.bean

/**
 * A page of the user's own goods.
 */
data class UserQrySaleOrOffGoodsBean(
    val record: MutableList<Record>,
    val total: Int
) : java.io.Serializable
