/*
 * Bottom popup that offers photo-album selection or camera capture. Each of its three buttons
 * dismisses the popup. The album and camera buttons then report the choice through the listener
 * given at construction.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.view.View
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.BottomPopupView

class PhotographPopup(
    context: Context,
    private val onCameraPhotoAlbumListener: OnCameraPhotoAlbumListener
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_photograph
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Cancel only dismisses the popup and calls no listener method.
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tvPhotoAlbumSelection).setOnClickListener {
            // The popup is asked to dismiss before the callback runs.
            dismiss()
            onCameraPhotoAlbumListener.onPhotoAlbumSelection()
        }
        findViewById<View>(R.id.tvCameraShooting).setOnClickListener {
            dismiss()
            onCameraPhotoAlbumListener.onCameraShooting()
        }
    }

    interface OnCameraPhotoAlbumListener {
        fun onPhotoAlbumSelection()
        fun onCameraShooting()
    }

}
