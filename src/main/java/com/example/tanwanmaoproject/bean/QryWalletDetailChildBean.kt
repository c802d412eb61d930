package com.example.tanwanmaoproject.bean

/**
 * A wallet movement; inoutFlag 1 is money in.
 */
data class QryWalletDetailChildBean(
    val transType: Int,
    val transTime: String,
    val afterAmt: String,
    val inoutFlag: Int,
    val transAmt: String
) : java.io.Serializable
