package com.example.tanwanmaoproject.bean

/**
 * A page of a merchant's goods evaluations.
 */
data class QryMerGoodsEvaluateBean(
    val record: MutableList<QryMerGoodsEvaluateRecordBean>,
    val pages: Int
) : java.io.Serializable
