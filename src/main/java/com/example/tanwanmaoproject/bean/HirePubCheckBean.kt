package com.example.tanwanmaoproject.bean

/**
 * What the hire-publish screen needs before publishing.
 */
data class HirePubCheckBean(
    val hirePlateRate: String
) : java.io.Serializable
