/*
 * Sizes a TextureView from its width and a stored ratio, so a camera preview can be shown without
 * distortion.
 */
package com.example.tanwanmaoproject.view.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A TextureView that keeps the width:height ratio set by [setAspectRatio], so the camera preview
 * is not stretched. Until a ratio is set it measures like a plain view.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        // Negative sizes throw IllegalArgumentException; zero turns the ratio off again.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer math: width 1080 with ratio 720:1280 gives a height of 1080 * 1280 / 720 = 1920,
        // and the height spec is then ignored.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
        } else {
            // The full width is kept and the height follows the ratio.
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        }
    }
}
