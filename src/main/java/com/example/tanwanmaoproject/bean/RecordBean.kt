package com.example.tanwanmaoproject.bean

/**
 * A goods in a list; choseStatus marks the ones picked to send in a chat.
 */
data class RecordBean(
    val orderId: String,
    val merId: String,
    val goodsTitle: String,
    val gameName: String,
    val gameLabels: List<String>,
    val imgs: String,
    val merCover: String?,
    val merName: String,
    val merPermCo: Int,
    val orderFee: String,
    val orderType: Int,
    val perTitle: String?,
    val showEaseBuy: Int,
    val showRestSale: Int,
    val showGoodsPerm: Int,
    val showCanPerm: Int,
    val sincereSell: Int,
    val startHireLen: Int,
    val hireTime: String,
    val timeDesc: String,
    val userWants: String,
    val lineState: Int,
    val loginType: Int,
    var choseStatus: Boolean = false
) : java.io.Serializable
