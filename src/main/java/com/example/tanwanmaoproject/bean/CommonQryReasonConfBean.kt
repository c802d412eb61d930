package com.example.tanwanmaoproject.bean

/**
 * An after-sales reason; myStatus marks the one chosen in the list.
 */
data class CommonQryReasonConfBean(
    val reasonId: String,
    val reason: String,
    var myStatus: Boolean = false
) : java.io.Serializable
