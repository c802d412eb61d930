package com.example.tanwanmaoproject.bean

/**
 * An evaluation of a merchant's goods.
 */
data class QryMerGoodsEvaluateRecordBean(
    val headImg: String,
    val nickName: String,
    val evaTime: String,
    val evaluateDesc: String,
    val payAmt: String,
    val star: String,
    val goodsImg: String,
    val labels: List<String>,
    val goodsTitle: String
) : java.io.Serializable
