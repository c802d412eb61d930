package com.example.tanwanmaoproject.bean

/**
 * A page of games.
 */
data class QryAllGameBean(
    val record: MutableList<QryHotGameBean>?
) : java.io.Serializable
