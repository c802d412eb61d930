/*
 * Seeds the fake backend's market with goods records and supplies two looper-driving view helpers
 * used across the home tests. goods builds one map per goods, holding every field name the app's
 * screens read. It repeats values such as id, price and description under each alias, and it
 * returns the new id. clear empties goods and orders, so the counts in each test start from zero.
 * clickRow and passTime run pending main-thread work so that asynchronous UI updates land before
 * assertions.
 */
package com.example.tanwanmaoproject.home

import backend.Account
import com.example.tanwanmaoproject.TestApp

/**
 * Goods put into the backend's market as publishing leaves them (the app has no other way to
 * make them); each test starts from an empty market.
 */
object HomeData {
    fun clear() {
        TestApp.backend.market.goods.clear()
        TestApp.backend.market.orders.clear()
    }

    fun goods(
        merchant: Account, gameId: String, title: String, price: String = "100.00", areaId: String = "1",
        rent: Boolean = false, confs: List<Map<String, Any>> = listOf(), imgs: String = "http://127.0.0.1/a.png"
    ): String {
        val market = TestApp.backend.market
        val id = market.newId()
        // The game id must already exist in the market's games or the !! fails; the tests use "17"
        // and "18", whose gameName the screens then show.
        val game = market.games[gameId]!!
        // Each conf's value must be a List, or the cast throws; values across all confs are
        // flattened to strings, so one conf with value listOf("战神") gives labels ["战神"], and no
        // confs gives an empty list.
        val labels = confs.flatMap { it["value"] as List<*> }.map { it.toString() }
        // The goods is stored under a fresh id. Rent goods get type 3 and a starting hire length
        // of 2, while sale goods get type 1 and 0. Every goods starts with goodsState 1.
        market.goods[id] = linkedMapOf(
            "id" to id, "goodsId" to id, "orderId" to id, "merId" to merchant.uid, "merName" to merchant.nickName,
            "merCover" to merchant.headImg, "goodsType" to if (rent) 3 else 1, "orderType" to if (rent) 3 else 1,
            "goodsState" to 1, "offSubState" to 0, "sincereSell" to 0, "pubTime" to "2026-01-01 10:00:00",
            "viewNum" to "0", "goodsTitle" to title, "goodsContent" to "$title 的描述", "goodsDesc" to "$title 的描述",
            "imgs" to imgs, "gameId" to gameId, "gameName" to game["gameName"]!!, "gameAreaId" to areaId,
            "confs" to confs, "confVals" to confs.map { mapOf("cnName" to it["cnName"], "value" to it["value"]) },
            "labels" to labels, "gameLabels" to labels, "startHireLen" to if (rent) 2 else 0,
            "price" to price, "goodsPrice" to price, "orderFee" to price, "orderPrice" to price
        )
        return id
    }
}

/** Lays a list out (popups and headers may not have had a layout pass yet) and taps its row. */
fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
    // Pending main-looper work runs first, so the adapter's latest data is bound before the row is
    // looked for.
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    // The list is forced through a measure and layout pass only when the row has no view holder.
    // Scrolling first puts the row in the range that the 1080-wide, at most 4000-tall layout pass
    // binds.
    if (list.findViewHolderForAdapterPosition(position) == null) {
        list.scrollToPosition(position)
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
    }
    // The !! fails the test if the row is still not bound, for example a position past the
    // adapter's end.
    TestApp.click(list.findViewHolderForAdapterPosition(position)!!.itemView)
}

/** Lets delayed main-thread work (the popups' 500 ms pause) run. */
fun passTime(ms: Long) = org.robolectric.shadows.ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
