package com.example.tanwanmaoproject.bean

/**
 * A basic parameter a game asks for when publishing.
 */
data class QryGameParamBean(
    val cnName: String,
    val enName: String,
    val inputType: String,
    val options: List<String>,
    val placeHolder: String,
    val require: Boolean,
    val type: String
) : java.io.Serializable
