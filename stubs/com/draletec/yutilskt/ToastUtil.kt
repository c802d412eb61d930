// Stand-in for the YUtilsKt library (com.draletec.yutilskt), not served by any registry: short
// toasts over the application, a new one replacing the last.
package com.draletec.yutilskt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    private var toast: Toast? = null

    fun show(msg: String?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(msg) }
            return
        }
        // the library takes no Context: the running application is asked for it
        val context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context? ?: return
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    /** Drops the last toast; one still on screen stays until its time is up. */
    fun release() {
        toast = null
    }
}
