package com.example.tanwanmaoproject.bean

/**
 * One of the user's own goods; oderStatus is the list filter it was loaded under.
 */
data class Record(
    val goodsId: String,
    val goodsTitle: String,
    val goodsContent: String,
    val goodsImgs: String,
    val goodsPrice: String,
    val sellPlateRate: Double,
    val pubPrice: String,
    val goodsType: String,
    val gameName: String,
    val gameAreaName: String,
    val pubTime: String,
    val goodsState: Int,
    val offSubState: Int,
    val labels: List<String>,
    var oderStatus: String = ""
) : java.io.Serializable
