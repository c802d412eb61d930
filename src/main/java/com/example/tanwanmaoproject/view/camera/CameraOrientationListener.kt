/*
 * Snaps OrientationEventListener's degree readings to the nearest quarter turn.
 */
package com.example.tanwanmaoproject.view.camera

import android.content.Context
import android.view.OrientationEventListener

/**
 * The device's rotation, rounded to 0, 90, 180 or 270 degrees; it keeps the last value while the
 * device lies flat. Recordings use it for their orientation hint.
 */
class CameraOrientationListener(context: Context) : OrientationEventListener(context) {
    var orientation = 0
        private set

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        // Adding 45 rounds to the nearest 90: 44 gives 0, 46 gives 90, and 330 gives 360, which %
        // 360 turns into 0.
        this.orientation = (orientation + 45) / 90 * 90 % 360
    }
}
