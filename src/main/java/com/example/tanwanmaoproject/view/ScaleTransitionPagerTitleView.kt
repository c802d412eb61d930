/*
 * Animates a MagicIndicator tab title between its selected and normal looks as the pager scrolls,
 * changing size and colour by the same fraction.
 */
package com.example.tanwanmaoproject.view

import android.animation.ArgbEvaluator
import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title that grows to full size and the selected colour as its page comes in, and shrinks
 * back to [minScale] and the normal colour as it leaves.
 */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private val minScale = 0.9f

    private val argbEvaluator = ArgbEvaluator()

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) {
        show(enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) {
        show(1f - leavePercent)
    }

    /** [fraction] 1 is the selected look, 0 the normal one. */
    private fun show(fraction: Float) {
        // fraction 0.5 gives scale 0.95 and a colour half-way between normalColor and
        // selectedColor; leaving at 0.25 gives fraction 0.75 and scale 0.975.
        val scale = minScale + (1f - minScale) * fraction
        scaleX = scale
        scaleY = scale
        setTextColor(argbEvaluator.evaluate(fraction, normalColor, selectedColor) as Int)
    }
}
