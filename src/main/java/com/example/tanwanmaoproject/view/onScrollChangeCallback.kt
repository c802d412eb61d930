/*
 * Callback for a web view's scroll deltas, given as relative steps.
 */
package com.example.tanwanmaoproject.view

/**
 * Hears how far a [ScrollWebView] moved its content since the last call.
 */
interface onScrollChangeCallback {
    fun onScroll(dx: Int, dy: Int)
}
