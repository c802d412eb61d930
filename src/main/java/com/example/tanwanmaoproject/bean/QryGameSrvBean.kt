package com.example.tanwanmaoproject.bean

/**
 * A game server (area); the screens also use it for sort options.
 */
data class QryGameSrvBean(
    val srvId: Int,
    val srvName: String,
    var myStatus: Boolean = false
) : java.io.Serializable
