package com.example.tanwanmaoproject.bean

/**
 * A banner; jumpType "1" opens jumpTarget as a web page, "2" the buy tab.
 */
data class QryBannerBean(
    val bannerImg: String,
    val jumpType: String,
    val jumpTarget: String
) : java.io.Serializable
