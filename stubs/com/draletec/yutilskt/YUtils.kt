// Stand-in for the YUtilsKt library (com.draletec.yutilskt), not served by any registry: the
// loading dialog (layout dialog_y_loading) that screens show while a request runs.
package com.draletec.yutilskt

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

object YUtils {
    private var loadingDialog: Dialog? = null
    private var loadingActivity: Activity? = null

    /** Shows the loading dialog with [text] over [activity], replacing one already shown. */
    fun showLoading(activity: Activity, text: String, cancelable: Boolean = true) {
        hideLoading()
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val dialog = Dialog(activity, R.style.yLoadingDialog)
        dialog.setContentView(R.layout.dialog_y_loading)
        dialog.requireViewById<TextView>(R.id.tv_y_loading).text = text
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        loadingDialog = dialog
        loadingActivity = activity
    }

    fun hideLoading() {
        val dialog = loadingDialog ?: return
        val activity = loadingActivity
        loadingDialog = null
        loadingActivity = null
        // the window is gone already when its activity was destroyed
        if (dialog.isShowing && activity != null && !activity.isDestroyed) {
            dialog.dismiss()
        }
    }
}
