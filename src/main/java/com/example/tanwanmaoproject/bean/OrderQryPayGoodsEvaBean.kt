package com.example.tanwanmaoproject.bean

/**
 * A paid goods and the buyer's evaluation of it.
 */
data class OrderQryPayGoodsEvaBean(
    val saleUserHeadImg: String,
    val saleUserNickName: String,
    val payAmt: String,
    val goodsImgs: String,
    val goodsTitle: String,
    val labels: List<String>?,
    val evaluateList: MutableList<QryMerGoodsEvaluateRecordBean>
) : java.io.Serializable
