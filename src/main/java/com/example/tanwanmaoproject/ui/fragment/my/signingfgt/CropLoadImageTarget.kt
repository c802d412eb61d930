/*
 * Passes the result of a Glide bitmap load on to UCrop's callback: a ready bitmap is forwarded,
 * and a failed load sends null.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class CropLoadImageTarget(call: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    private val call: UCropImageEngine.OnCallbackListener<Bitmap>? = call

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        call?.onCall(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        call?.onCall(null)
    }

    /**
     * Clearing leaves nothing to release, because no bitmap is kept here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
