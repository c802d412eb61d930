package com.example.tanwanmaoproject.bean

/**
 * The latest app version; forceUpdate 2 means it cannot be skipped.
 */
data class VersionCheckVerBean(
    val version: String,
    val remark: String,
    val forceUpdate: Int
) : java.io.Serializable
