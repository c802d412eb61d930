package com.example.tanwanmaoproject.bean

/**
 * A recharge order: jumpType says how to pay it.
 */
data class UserRechargeBean(
    val payId: String,
    val jumpType: Int,
    val payParam: String
) : java.io.Serializable
