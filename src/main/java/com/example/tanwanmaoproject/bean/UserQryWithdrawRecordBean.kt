package com.example.tanwanmaoproject.bean

/**
 * A page of withdrawals.
 */
data class UserQryWithdrawRecordBean(
    val record: MutableList<UserQryWithdrawRecordChildBean>,
    val total: Int
) : java.io.Serializable
