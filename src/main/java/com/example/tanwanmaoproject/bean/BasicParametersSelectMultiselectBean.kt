package com.example.tanwanmaoproject.bean

/**
 * One option of a select item and whether it is chosen.
 */
data class BasicParametersSelectMultiselectBean(
    val stTitle: String,
    var stStatus: Boolean
) : java.io.Serializable
