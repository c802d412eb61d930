/*
 * Passes the result of a Glide bitmap load on to a UCrop callback: a ready bitmap is forwarded, a
 * failed load sends null, and a null listener is skipped.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class CropLoadImageTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        call?.onCall(null)
    }

    /**
     * The target keeps no bitmap of its own, so there is nothing to clear here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        call?.onCall(resource)
    }
}
