package com.example.tanwanmaoproject.bean

/**
 * The hire prices set on the rent-settings screen, sent with the hire listing.
 */
data class RentSettingsBackBean(
    val myHashMap: HashMap<String, Any>
) : java.io.Serializable
