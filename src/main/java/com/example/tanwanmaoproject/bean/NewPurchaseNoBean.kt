package com.example.tanwanmaoproject.bean

/**
 * A letter group of the game list and its games.
 */
data class NewPurchaseNoBean(
    val ziMu: String,
    var record: List<QryHotGameBean?> = listOf()
) : java.io.Serializable
