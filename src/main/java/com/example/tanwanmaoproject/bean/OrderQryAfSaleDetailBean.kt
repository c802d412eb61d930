package com.example.tanwanmaoproject.bean

/**
 * An after-sales application.
 */
class OrderQryAfSaleDetailBean : java.io.Serializable
