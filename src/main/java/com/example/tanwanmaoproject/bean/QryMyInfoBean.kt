package com.example.tanwanmaoproject.bean

/**
 * The user's business account.
 */
data class QryMyInfoBean(
    val bindPhone: Int,
    val amt: String?,
    val permCoverMer: Int,
    val videoState: Int?,
    val videoAuthFail: String?,
    val failSteps: List<Int>?
) : java.io.Serializable
