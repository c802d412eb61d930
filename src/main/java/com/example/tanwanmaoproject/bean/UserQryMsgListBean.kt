package com.example.tanwanmaoproject.bean

/**
 * A page of messages; size is the number on this page.
 */
data class UserQryMsgListBean(
    val record: MutableList<UserQryMsgListRecordBean>,
    val size: Int
) : java.io.Serializable
