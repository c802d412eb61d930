package com.example.tanwanmaoproject.bean

/**
 * A goods for hire as the renter confirms the order; prices per package, "0" when not offered.
 */
data class OrderHireOrderConfirmQryBean(
    val headImg: String,
    val merName: String,
    val imgs: String,
    val goodsTitle: String,
    val startHireLen: String,
    val hourPrice: String,
    val tenHourPrice: String,
    val dayHirePrice: String,
    val weekHirePrice: String,
    val eveningHirePrice: String
) : java.io.Serializable
