package com.example.tanwanmaoproject.bean

/**
 * A row of the account-recovery list; the rows carry no data yet.
 */
class AccountRecoveryBean : java.io.Serializable
