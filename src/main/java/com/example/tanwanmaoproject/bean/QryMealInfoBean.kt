package com.example.tanwanmaoproject.bean

/**
 * The merchant service packages; openState 1 when the service is open.
 */
data class QryMealInfoBean(
    val mealData: MutableList<MealDataBean>,
    val openState: Int
) : java.io.Serializable
