/*
 * Caps how far a NestedScrollView scrolls, and lets an inner nested-scrolling child push it up to
 * that cap before the child scrolls itself.
 */
package com.example.tanwanmaoproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that scrolls no further than [setMaxScrollY], so that what lies below that
 * point stays in view. A nested list inside scrolls it up to that point first, then scrolls
 * itself.
 */
class CoordinatorScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Int.MAX_VALUE means there is no cap until setMaxScrollY is called.
     */
    private var maxScrollY = Int.MAX_VALUE

    fun setMaxScrollY(maxScrollY: Int) {
        this.maxScrollY = maxScrollY
        if (scrollY > maxScrollY) {
            scrollTo(scrollX, maxScrollY)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        // Capping here also covers scrollBy and the scroll view's own calls, which go through
        // scrollTo.
        super.scrollTo(x, minOf(y, maxScrollY))
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, minOf(scrollY, maxScrollY), clampedX, clampedY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // Upward swipes on the inner list move this view first, until maxScrollY is reached.
        val remaining = dy - consumed[1]
        // Only downward content scrolls (dy > 0) are taken: with dy 50, scrollY 180 and a cap of
        // 200, this view moves 20 and the list gets the other 30.
        if (remaining > 0 && scrollY < maxScrollY) {
            val step = minOf(remaining, maxScrollY - scrollY)
            scrollBy(0, step)
            consumed[1] += step
        }
    }
}
