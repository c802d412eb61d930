package com.example.tanwanmaoproject.bean

/**
 * How many evaluations a merchant has.
 */
class QryMerEvaluateCountBean : java.io.Serializable
