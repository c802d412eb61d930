package com.example.tanwanmaoproject.bean

/**
 * Withdrawal settings of the user.
 */
data class UserQryWithdrawConfBean(
    val saleRecord: Int
) : java.io.Serializable
