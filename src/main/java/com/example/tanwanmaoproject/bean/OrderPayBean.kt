package com.example.tanwanmaoproject.bean

/**
 * A payment order: jumpType says how to pay it, payState whether it is paid ("2").
 */
data class OrderPayBean(
    val payId: String,
    val jumpType: Int,
    val payParam: String,
    val payState: String
) : java.io.Serializable
