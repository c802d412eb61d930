/*
 * A one-line ticker that cycles through its adapter's items with a slide-up animation. It keeps
 * only two child views and swaps their roles on each turn, binding the next item into whichever
 * view is off screen. The adapter setter and the adapter's setData both lead to reset, which
 * rebuilds the views from item 0. A self-reposting Runnable drives the turns; it is removed on
 * detach and posted again on attach if start was called.
 */
package com.example.tanwanmaoproject.view.verticalbannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one row of its adapter at a time; after [start], every few seconds the row slides up
 * and the next one comes in from below, going round the list.
 */
class VerticalBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Milliseconds between turns; the 1000 ms slide runs inside this 4000 ms gap.
     */
    private val gap = 4000L
    private val animDuration = 1000L

    var adapter: BaseBannerAdapter<*>? = null
        set(value) {
            // The old adapter's hook is unhooked so a later setData on it no longer resets this
            // banner.
            field?.onDataChanged = null
            field = value
            value?.onDataChanged = { reset() }
            reset()
        }

    /** The same as setting [adapter]; callers use both forms. */
    @JvmName("setBannerAdapter")
    fun setAdapter(adapter: BaseBannerAdapter<*>?) {
        this.adapter = adapter
    }

    private var onChangedListener: ((Int) -> Unit)? = null
    private var position = 0
    private var currentView: View? = null
    private var nextView: View? = null
    private var running = false

    /**
     * Each run posts itself again, so one post keeps the banner turning until the callbacks are
     * removed.
     */
    private val turn = object : Runnable {
        override fun run() {
            showNext()
            postDelayed(this, gap)
        }
    }

    /** [listener] hears the position of each row as it comes in. */
    fun setOnChangedListener(listener: (Int) -> Unit) {
        onChangedListener = listener
    }

    fun start() {
        running = true
        // Removing first keeps repeated start calls from queueing a second chain that would double
        // the rate.
        removeCallbacks(turn)
        postDelayed(turn, gap)
    }

    private fun reset() {
        removeAllViews()
        currentView = null
        nextView = null
        position = 0
        val adapter = adapter ?: return
        // With no items both views stay null, so showNext returns at once.
        if (adapter.count == 0) return
        currentView = adapter.getView(this).also { addView(it) }
        nextView = adapter.getView(this).also {
            // The spare view stays invisible until the first turn binds an item into it.
            it.visibility = View.INVISIBLE
            addView(it)
        }
        adapter.bindItem(currentView!!, 0)
        onChangedListener?.invoke(0)
    }

    private fun showNext() {
        val adapter = adapter ?: return
        val current = currentView ?: return
        val next = nextView ?: return
        // A single item never animates, yet the turn keeps reposting itself.
        if (adapter.count < 2) return
        // With 3 items, position goes 0, 1, 2, then (2 + 1) % 3 = 0 again.
        position = (position + 1) % adapter.count
        adapter.bindItem(next, position)
        // The incoming view starts one full height below and slides to 0 while the current one
        // slides one height up.
        next.translationY = height.toFloat()
        next.visibility = View.VISIBLE
        current.animate().translationY(-height.toFloat()).setDuration(animDuration).start()
        next.animate().translationY(0f).setDuration(animDuration).start()
        // The views trade roles, so the one that just left is reused for the following item.
        currentView = next
        nextView = current
        onChangedListener?.invoke(position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the turn, so a started banner resumes once it is attached again.
        if (running) start()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
