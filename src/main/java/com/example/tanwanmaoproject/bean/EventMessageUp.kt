package com.example.tanwanmaoproject.bean

/**
 * EventBus message asking a list screen to refresh; msgType says which.
 */
data class EventMessageUp(
    val msgType: Int
) : java.io.Serializable
