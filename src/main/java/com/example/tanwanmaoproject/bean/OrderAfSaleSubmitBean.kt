package com.example.tanwanmaoproject.bean

/**
 * The after-sales application just submitted.
 */
data class OrderAfSaleSubmitBean(
    val id: String
) : java.io.Serializable
