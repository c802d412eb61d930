package com.example.tanwanmaoproject.bean

/**
 * A listing just submitted.
 */
data class SubmitSellOrderBean(
    val id: String
) : java.io.Serializable
