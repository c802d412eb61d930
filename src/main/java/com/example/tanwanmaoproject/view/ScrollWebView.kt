/*
 * Turns WebView scroll positions into deltas for one optional listener.
 */
package com.example.tanwanmaoproject.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that reports each scroll of its page to a [onScrollChangeCallback].
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var scrollChangeCallback: onScrollChangeCallback? = null

    fun setScrollChangeCallback(callback: onScrollChangeCallback?) {
        scrollChangeCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Deltas are new minus old: a page moving from top 250 to 300 reports dy 50; a null
        // callback skips the report.
        scrollChangeCallback?.onScroll(l - oldl, t - oldt)
    }
}
