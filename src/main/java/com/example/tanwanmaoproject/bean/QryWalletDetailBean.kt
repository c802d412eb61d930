package com.example.tanwanmaoproject.bean

/**
 * A page of wallet movements.
 */
data class QryWalletDetailBean(
    val record: MutableList<QryWalletDetailChildBean>,
    val total: Int
) : java.io.Serializable
