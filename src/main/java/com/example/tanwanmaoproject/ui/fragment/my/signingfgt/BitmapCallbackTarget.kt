/*
 * Adapts a Glide bitmap load to the uCrop image engine callback: a loaded bitmap goes to the
 * listener, a failed load is reported as null, and clearing does nothing.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class BitmapCallbackTarget(private val callback: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        bitmap: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        if (callback != null) callback.onCall(bitmap)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Failure uses the same callback as success, with a null bitmap.
        if (callback != null) callback.onCall(null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
