package com.example.tanwanmaoproject.bean

/**
 * The latest app version; forceUpdate 2 means it cannot be skipped. downloadUrl is its installer.
 */
data class VersionCheckVerBean(
    val version: String,
    val remark: String,
    val forceUpdate: Int,
    val downloadUrl: String?
) : java.io.Serializable
