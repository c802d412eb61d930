package com.example.tanwanmaoproject.bean

/**
 * A page of help questions.
 */
data class QryProblemInfoBean(
    val record: MutableList<QryProblemListBean>,
    val pages: Int
) : java.io.Serializable
