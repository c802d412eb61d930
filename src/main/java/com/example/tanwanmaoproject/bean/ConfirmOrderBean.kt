package com.example.tanwanmaoproject.bean

/**
 * What the confirm-order screens hand to the cashier. type: "1" buy, "2" rent, "3" sincere-sell
 * deposit.
 */
data class ConfirmOrderBean(
    val type: String = "",
    val goodsId: String = "",
    val orderAmt: String = "",
    val allPrice: String = "",
    val changeBindAmt: String = "",
    val permCoverBean: PermCover? = null,
    val goodsTitle: String = "",
    val orderType: Int = 0,
    val plateFee: String = "",
    val hireType: String = "",
    val hireHour: String = ""
) : java.io.Serializable
