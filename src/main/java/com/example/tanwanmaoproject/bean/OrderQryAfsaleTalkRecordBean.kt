package com.example.tanwanmaoproject.bean

/**
 * One message of an after-sales negotiation.
 */
data class OrderQryAfsaleTalkRecordBean(
    val headImg: String?,
    val submitTime: String,
    val submitDesc: String,
    val userType: Int,
    val imgs: String?
) : java.io.Serializable
