/*
 * Carries one private flag in a serializable message, readable only through isFinish.
 */
package com.example.tanwanmaoproject.bean

/**
 * EventBus message that closes the signing screens when the video is done.
 */
data class MessageFinishBean(
    private val finish: Boolean
) : java.io.Serializable {
    fun isFinish(): Boolean = finish
}
