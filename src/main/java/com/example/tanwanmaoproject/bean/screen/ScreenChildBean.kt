/*
 * Serializable description of one screen field, including its input type, optional choices and
 * flags.
 */
package com.example.tanwanmaoproject.bean.screen

data class ScreenChildBean(
    val cnName: String,
    val enName: String,
    val inputType: String,
    val options: List<String>?,
    val placeHolder: String,
    val require: Boolean,
    val type: String,
    val selector: Boolean
):java.io.Serializable
