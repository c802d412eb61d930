/*
 * A rating bar fixed at five whole-step stars, with a switch between editable and display-only.
 */
package com.example.tanwanmaoproject.view.ratingstarview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five stars in whole steps; 0 means no star is chosen.
 */
class RatingStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        // The init block runs after the superclass has read the layout attributes, so these values
        // replace any star count or step size set in XML.
        numStars = 5
        stepSize = 1f
    }

    /** true shows the rating only: taps no longer change it. */
    fun setClickStatus(readOnly: Boolean) {
        setIsIndicator(readOnly)
    }
}
