/*
 * View helpers for the camera screen: converting dp to pixels and playing the focus-mark
 * animation.
 */
package com.example.tanwanmaoproject.view.camera

import android.content.Context
import android.view.View

object Util {

    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The focus mark: shown large, shrunk to its size, then faded out.
     */
    fun scale(view: View) {
        // Cancelling first lets a new tap restart the mark from full size, even in the middle of
        // an earlier fade.
        view.animate().cancel()
        view.alpha = 1f
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        view.visibility = View.VISIBLE
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction {
            view.animate().alpha(0f).setStartDelay(500).setDuration(300).start()
        }.start()
    }
}
