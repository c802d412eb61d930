package com.example.tanwanmaoproject.bean

/**
 * System settings: withdrawal limits and whether the wallet pay option shows.
 */
data class CommonQrySysConfigBean(
    val withdrawMinAmt: Double,
    val withdrawFee: Double,
    val showMypack: Int
) : java.io.Serializable
