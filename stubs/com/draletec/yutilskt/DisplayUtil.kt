// Stand-in for the YUtilsKt library (com.draletec.yutilskt), not served by any registry: screen
// measures.
package com.draletec.yutilskt

import android.content.res.Resources

object DisplayUtil {

    /** The screen height in pixels. */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
}
