package com.example.tanwanmaoproject.bean

/**
 * A payment channel; paySubType -1 is the balance row the cashier adds itself.
 */
data class PayChannelBean(
    val payType: Int,
    val paySubType: Int,
    val payBalance: String,
    var isCheck: Boolean = false
) : java.io.Serializable
