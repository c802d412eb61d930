package com.example.tanwanmaoproject.bean

/**
 * The sell form's first page, carried to its second.
 */
data class SellPublishAccountNextStepBean(
    val goodsTitle: String,
    val goodsContent: String,
    val gameId: String,
    val gameAreaId: String,
    val confs: MutableList<ConFsBean>,
    val gameAcc: String,
    val gamePwd: String,
    val price: String,
    val upListImage: MutableList<String>?,
    val permCoverId: String,
    val selectPer: String,
    val goodsId: String
) : java.io.Serializable
