package com.example.tanwanmaoproject.bean

/**
 * The merchant service packages.
 */
class QryMealInfoBean : java.io.Serializable
