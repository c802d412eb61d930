package com.example.tanwanmaoproject.bean

/**
 * An order of the user, bought or sold.
 */
data class UserQryMyBuyProGoodsRecordBean(
    val payId: String,
    val orderId: String,
    val goodsId: String,
    val merId: String,
    val merName: String,
    val merHeadImg: String?,
    val otherNickName: String,
    val otherHeadImg: String?,
    val goodsImg: String,
    val goodsTitle: String,
    val gameLabels: List<String>,
    val goodsAmt: String,
    val orderAmt: String,
    val profitAmt: String,
    val hireHour: Int,
    val orderTime: String,
    val orderType: Int,
    val state: Int,
    val hasAfSale: Int,
    val hasEvaluate: Int,
    val payState: Int,
    val afSaleId: String?
) : java.io.Serializable
