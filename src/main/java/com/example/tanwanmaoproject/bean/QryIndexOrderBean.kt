package com.example.tanwanmaoproject.bean

/**
 * A page of goods.
 */
data class QryIndexOrderBean(
    val record: MutableList<RecordBean>,
    val total: Int,
    val pages: Int
) : java.io.Serializable
