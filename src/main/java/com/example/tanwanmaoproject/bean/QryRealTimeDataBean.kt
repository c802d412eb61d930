package com.example.tanwanmaoproject.bean

/**
 * A recent trade for the home page ticker.
 */
data class QryRealTimeDataBean(
    val headImg: String,
    val nickName: String,
    val saleOrBuyAcc: String,
    val amt: String
) : java.io.Serializable
