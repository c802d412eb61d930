package com.example.tanwanmaoproject.bean

/**
 * EventBus message for the account state: 401 banned, 100 logged in elsewhere, 101 abnormal.
 */
data class MessageStatusBean(val messageStatus: Int)
