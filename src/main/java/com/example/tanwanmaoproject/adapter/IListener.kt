/*
 * One callback that passes an int flag and two nullable strings to every implementer.
 */
package com.example.tanwanmaoproject.adapter

/**
 * ListenerManager 广播的接收者
 */
interface IListener {
    fun notifyAllActivity(flag: Int, str: String?, message: String?)
}
