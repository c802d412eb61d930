package com.example.tanwanmaoproject.bean

/**
 * A merchant service package.
 */
data class MealDataBean(
    val id: String,
    val amt: String,
    val month: String,
    val nonPayDepositAmt: String
) : java.io.Serializable
