package com.example.tanwanmaoproject.bean

/**
 * A hot search word.
 */
data class QryHotSearchBean(
    val hotWord: String?
) : java.io.Serializable
