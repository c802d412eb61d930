package com.example.tanwanmaoproject.bean

/**
 * A basic parameter of a goods detail.
 */
data class ConfVal(
    val cnName: String,
    val value: List<String>
) : java.io.Serializable
