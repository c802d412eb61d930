package com.example.tanwanmaoproject.bean

/**
 * A help-centre category; status marks the one selected.
 */
data class OnlineServiceTitleBean(
    val id: String,
    val title: String,
    var status: Boolean = false
) : java.io.Serializable
