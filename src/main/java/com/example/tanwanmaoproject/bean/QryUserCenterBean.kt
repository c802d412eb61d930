package com.example.tanwanmaoproject.bean

/**
 * The user centre: profile flags, balances, the receiving account and the counts of paid orders
 * bought and sold (and of those in after-sales).
 */
data class QryUserCenterBean(
    val mobile: String,
    val bindPhone: Int,
    val accBigSeller: Int,
    val hireBigSeller: Int,
    val permCoverMer: Int,
    val videoCheck: Int,
    val realCheck: Int,
    val videoCheckFailReason: String?,
    val failSteps: List<Int>?,
    val balance: String,
    val freezeAmt: String,
    val depositAmt: String,
    val recvAccSet: Int,
    val recvAccName: String?,
    val recvAccNo: String?,
    val buyOrderNums: Int,
    val buyOrderAfNums: Int,
    val saleOrderNums: Int,
    val saleOrderAfNums: Int
) : java.io.Serializable
