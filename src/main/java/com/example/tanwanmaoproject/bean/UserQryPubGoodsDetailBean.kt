package com.example.tanwanmaoproject.bean

/**
 * A listing of the user, loaded for editing.
 */
data class UserQryPubGoodsDetailBean(
    val goodsTitle: String,
    val goodsContent: String,
    val imgs: String,
    val gameId: String,
    val gameName: String,
    val gameAreaId: String,
    val gameAreaName: String,
    val confs: MutableList<ConFsBean>,
    val gameAcc: String,
    val gamePwd: String,
    val price: String,
    val startHireLen: String,
    val tenHourPrice: String,
    val dayHirePrice: String,
    val weekHirePrice: String,
    val eveningHirePrice: String,
    val connectMobile: String?,
    val connectQq: String?,
    val connectWx: String?,
    val tradeStartTime: String?,
    val tradeEndTime: String?,
    val sincereSell: Int
) : java.io.Serializable
