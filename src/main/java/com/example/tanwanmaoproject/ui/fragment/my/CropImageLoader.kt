/*
 * Implements uCrop's image engine with Glide. The URL overload loads into a view at a fixed 180 by
 * 180. The Uri overload decodes a bitmap bounded by the given size and hands it, with the
 * callback, to CropLoadImageTarget.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * Loads the crop screen's pictures through Glide.
 */
class CropImageLoader : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide scales the image to 180 by 180 pixels whatever the view's size.
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(CropLoadImageTarget(call))
    }
}
