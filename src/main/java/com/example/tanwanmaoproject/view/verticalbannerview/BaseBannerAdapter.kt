/*
 * Base adapter for the vertical banner, holding its item list. It binds items to views the banner
 * creates, and notifies that banner through a hook when the list is replaced.
 */
package com.example.tanwanmaoproject.view.verticalbannerview

import android.view.View

/**
 * Gives a [VerticalBannerView] its rows: [getView] makes a row view, [setItem] fills it with one
 * item of the list.
 */
abstract class BaseBannerAdapter<T>(list: List<T>?) {

    /**
     * A null list becomes an empty one, so count is 0 and the banner shows nothing.
     */
    private var datas: List<T> = list ?: emptyList()

    /** Set by the banner showing this adapter. */
    internal var onDataChanged: (() -> Unit)? = null

    internal val count: Int
        get() = datas.size

    /** Replaces the items; the banner starts again from the first one. */
    fun setData(list: List<T>?) {
        datas = list ?: emptyList()
        // The banner installs this hook when the adapter is attached, so setData rebuilds the
        // banner.
        onDataChanged?.invoke()
    }

    internal fun bindItem(view: View, position: Int) {
        // The position must lie in 0 until count; the banner keeps it there with a modulo.
        setItem(view, datas[position])
    }

    abstract fun getView(parent: VerticalBannerView): View

    abstract fun setItem(view: View, data: T)
}
