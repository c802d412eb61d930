package com.example.tanwanmaoproject.bean

/**
 * A basic parameter: its names and the chosen values.
 */
data class ConFsBean(
    var cnName: String = "",
    var enName: String = "",
    var value: List<String> = listOf()
) : java.io.Serializable
