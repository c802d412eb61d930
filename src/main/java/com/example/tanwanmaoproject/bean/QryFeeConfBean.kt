package com.example.tanwanmaoproject.bean

/**
 * Fee settings for publishing: the platform rate and the cover options.
 */
data class QryFeeConfBean(
    val sellPlateRate: Double,
    val permCovers: MutableList<PermCover>
) : java.io.Serializable
