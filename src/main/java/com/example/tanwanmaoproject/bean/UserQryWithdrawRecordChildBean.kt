package com.example.tanwanmaoproject.bean

/**
 * A withdrawal: amount, fee, the account it goes to, and withdrawState 1 in review, 2 paid out,
 * 3 refused.
 */
data class UserQryWithdrawRecordChildBean(
    val withdrawAmt: String,
    val withdrawFee: String,
    val recvAccNo: String,
    val withdrawState: Int,
    val createTime: String
) : java.io.Serializable
