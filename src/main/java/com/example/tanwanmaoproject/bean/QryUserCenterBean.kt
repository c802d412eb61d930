package com.example.tanwanmaoproject.bean

/**
 * The user centre: profile flags, balances and the receiving account.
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
    val recvAccNo: String?
) : java.io.Serializable
