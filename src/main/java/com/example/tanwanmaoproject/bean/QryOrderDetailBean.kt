/*
 * Holds a goods detail as a serializable value. Serializing it also walks into merInfo and the
 * merGoods items, so MerInfo and MerGoods must implement Serializable too, or writing throws
 * NotSerializableException.
 */
package com.example.tanwanmaoproject.bean

/**
 * A goods detail, with its merchant (merInfo) and the merchant's other goods.
 */
data class QryOrderDetailBean(
    val gameId: String,
    val goodsType: Int,
    val goodsState: Int,
    val goodsTitle: String,
    val goodsDesc: String?,
    val imgs: String?,
    val orderPrice: String?,
    val viewNum: String?,
    val source: Int,
    val selfGoods: Int,
    val sincereSell: Int,
    val canBuy: Int,
    val canHire: Int,
    val buyPerm: Int,
    val openMerPerm: Int,
    val openHireSell: Int,
    val startHireLen: Int,
    val allHireLen: Int,
    val tradeStartTime: String?,
    val tradeEndTime: String?,
    val confVals: List<ConfVal>?,
    val merGoods: MutableList<MerGoods>?,
    val merInfo: MerInfo?
) : java.io.Serializable {

    /**
     * A nested class, not an inner one: it keeps no reference to an outer detail, can be built on
     * its own, and is named QryOrderDetailBean.MerInfo.
     */
    data class MerInfo(
        val merId: String,
        val nickName: String?,
        val headImg: String?,
        val permCoverMer: Int,
        val accBigSeller: Int,
        val hireBigSeller: Int,
        val saleOrderNums: Int,
        val saleRate: Double?,
        val saleGoods: Int,
        val safeTransDay: Int,
        val evaluateRate: Double?,
        val evaluateCount: Int
    ) : java.io.Serializable
}
