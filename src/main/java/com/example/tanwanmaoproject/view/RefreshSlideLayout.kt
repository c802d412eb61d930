/*
 * Decides for each gesture whether the parent pager may take the touch, going by the drag
 * direction once the drag passes the touch slop.
 */
package com.example.tanwanmaoproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a pull-to-refresh list on a page of a swiping pager: vertical drags stay with the list,
 * sideways drags go to the pager.
 */
class RefreshSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // At first touch the parent is kept out, so it cannot take a gesture whose
                // direction is not yet known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (dx > touchSlop || dy > touchSlop) {
                    // A mostly sideways drag (dx 30, dy 10) frees the parent; ties go to the child
                    // list.
                    parent?.requestDisallowInterceptTouchEvent(dy >= dx)
                }
            }
        }
        // Returning super's answer means this layout never takes the events itself.
        return super.onInterceptTouchEvent(ev)
    }
}
