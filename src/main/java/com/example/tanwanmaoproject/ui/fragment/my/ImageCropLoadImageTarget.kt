/*
 * Bridges a Glide bitmap load to UCrop's image callback: a loaded bitmap is passed on, a failed
 * load reports null, and clearing does nothing. With a null listener, nothing is reported.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class ImageCropLoadImageTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap?>?) :
    CustomTarget<Bitmap?>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Reporting null on failure still signals the outcome, so the crop screen is not left waiting.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (call != null) {
            call.onCall(null)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        if (call != null) {
            call.onCall(resource)
        }
    }
}
