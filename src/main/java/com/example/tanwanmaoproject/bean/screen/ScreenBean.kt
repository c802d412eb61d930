package com.example.tanwanmaoproject.bean.screen

/**
 * A game's search filters.
 */
data class ScreenBean(
    val finConf: MutableList<ScreenChildBean>
):java.io.Serializable
