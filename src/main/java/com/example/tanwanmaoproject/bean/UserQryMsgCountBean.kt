package com.example.tanwanmaoproject.bean

/**
 * Unread message counts.
 */
class UserQryMsgCountBean : java.io.Serializable
