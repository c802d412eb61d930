package com.example.tanwanmaoproject.bean

/**
 * Search history, kept as JSON in MySPUtils.
 */
data class HomeSearchResultsPageBean(
    val myDataList: MutableList<String>
) : java.io.Serializable
