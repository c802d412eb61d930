/*
 * A singleton that tracks the activities added to it. Every finish path goes through
 * finishActivity(activity), which removes the activity from the stack and then finishes it unless
 * it is already finishing.
 */
package com.example.tanwanmaoproject.base

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities, so that a screen can close others by instance or by class.
 */
class AppManager private constructor() {
    /**
     * Only addActivity adds to this stack, and only finishActivity(activity) removes from it.
     */
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        // Matches the exact runtime class, so subclasses are not finished. filter builds a new
        // list, so removing from the stack during forEach does not disturb the iteration.
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        // The stack is copied first for the same reason.
        ArrayList(activityStack).forEach { finishActivity(it) }
    }

    fun finishOtherActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass != cls }.forEach { finishActivity(it) }
    }

    companion object {
        /**
         * Created eagerly and never null, even though the type is declared nullable.
         */
        @JvmField
        val instance: AppManager? = AppManager()

        fun getInstance(): AppManager? = instance
    }
}
