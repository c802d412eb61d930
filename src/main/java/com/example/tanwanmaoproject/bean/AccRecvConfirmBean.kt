package com.example.tanwanmaoproject.bean

/**
 * Account-recovery order as the buyer confirms it: the quote, fees and the account.
 */
data class AccRecvConfirmBean(
    val gameName: String,
    val areaName: String,
    val confs: List<ConFsBean>,
    val goodsImg: String,
    val pubAccUserHeadImg: String,
    val pubAccUserNickName: String,
    val recvAccUserHeadImg: String,
    val recvAccUserNickName: String,
    val quoteNum: Int,
    val recvQuoteAmt: String,
    val bindFee: String,
    val plateFee: String,
    val permFee: String
) : java.io.Serializable
