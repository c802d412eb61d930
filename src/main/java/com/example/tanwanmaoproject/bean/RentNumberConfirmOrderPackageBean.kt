package com.example.tanwanmaoproject.bean

/**
 * A hire package (hourly, 10 hours, day, week, night) and whether it is chosen.
 */
data class RentNumberConfirmOrderPackageBean(
    val price: String,
    val stTitle: String,
    var choseStatus: Boolean
) : java.io.Serializable
