package com.example.tanwanmaoproject.bean

/**
 * Unread message counts.
 */
data class UserQryMsgCountBean(
    val unReadCount: Int
) : java.io.Serializable
