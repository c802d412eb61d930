package com.example.tanwanmaoproject.bean

/**
 * A page of withdrawals.
 */
class UserQryWithdrawRecordBean : java.io.Serializable
