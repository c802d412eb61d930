/*
 * Adapts a Glide bitmap load to a uCrop image callback, passing the decoded bitmap on success and
 * null on failure.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class LoadImageTarget(    //内部回调接口
    private val call: UCropImageEngine.OnCallbackListener<Bitmap>?
) : CustomTarget<Bitmap?>() {
    /**
     * A failed load still calls back, so the caller always hears once, with null meaning no
     * bitmap.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        call?.onCall(null)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        call?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
