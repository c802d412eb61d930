package com.example.tanwanmaoproject.bean

/**
 * The identity-card check: applyNo identifies the signing application.
 */
data class UserCertCheckBean(
    val applyNo: String
) : java.io.Serializable
