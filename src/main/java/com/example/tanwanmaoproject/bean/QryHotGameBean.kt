package com.example.tanwanmaoproject.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A game; myStatus marks the one selected in a menu.
 */
data class QryHotGameBean(
    val gameIcon: String = "",
    val gameId: String = "",
    val gameName: String = "",
    var myStatus: Boolean = false,
    val firstLetter: String = "",
    val finishProCount: String? = null,
    val hireProCount: String? = null,
    override val itemType: Int = 0
) : MultiItemEntity, java.io.Serializable
