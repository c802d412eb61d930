package com.example.tanwanmaoproject.bean

/**
 * A help question; url is its answer page.
 */
data class QryProblemListBean(
    val title: String,
    val url: String
) : java.io.Serializable
