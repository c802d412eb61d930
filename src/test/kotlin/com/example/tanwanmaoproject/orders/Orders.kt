/*
 * Shared helpers for the order tests. order writes a ready-made order straight into
 * TestApp.backend's market and returns its id, and record reads that live map back. next and popup
 * follow the app's navigation the way Robolectric exposes it, and fragments finds tab pages inside
 * a host activity. next must be called after the click or start that queued the intent, and popup
 * right after the popup has appeared.
 */
package com.example.tanwanmaoproject.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.example.tanwanmaoproject.TestApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Orders as the buying flow leaves them in the backend stand-in, and ways to reach the screens. */
object Orders {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** A goods order the buyer placed with the seller; payState 1 paid, state 1 to be delivered. */
    fun order(buyer: Account, seller: Account, payState: Int = 1, state: Int = 1, title: String = "王者荣耀 V10 全皮肤"): String {
        val market = TestApp.backend.market
        // The same id serves as payId and inside the "TW"-prefixed orderId and the "g"-prefixed
        // goodsId, so one returned value is all a test needs to refer to the order.
        val id = market.newId()
        // Fixed amounts are goodsAmt 100.00, orderAmt 105.00 and profitAmt 95.00, and the seller's
        // list shows the 95.00; hasAfSale and hasEvaluate start at 0.
        market.orders[id] = mutableMapOf(
            "id" to id, "payId" to id, "orderId" to "TW$id", "goodsId" to "g$id",
            "buyerId" to buyer.uid, "merId" to seller.uid, "merName" to seller.nickName, "merHeadImg" to "",
            "otherNickName" to buyer.nickName, "otherHeadImg" to "", "goodsImg" to "", "goodsTitle" to title,
            "gameLabels" to listOf("安卓", "微信区"), "goodsAmt" to "100.00", "orderAmt" to "105.00",
            "profitAmt" to "95.00", "hireHour" to 0, "orderTime" to "2026-12-15 10:00:00", "orderType" to 0,
            "state" to state, "payState" to payState, "hasAfSale" to 0, "hasEvaluate" to 0
        )
        return id
    }

    /**
     * Returns the backend's own map, so later writes by the app show up; an unknown payId throws.
     */
    fun record(payId: String) = TestApp.backend.market.orders[payId]!!

    /** Runs what the last startActivity call asked for, as the system would. */
    fun <T : Activity> next(from: Activity?, type: Class<T>): T {
        // Intents started with the application context queue on the application's shadow;
        // nextStartedActivity removes the intent it returns, so each call takes the next one.
        val intent = if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity
        // Fails with the name of the class that was actually started.
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        // setup takes the activity through create, start and resume, so its views are built and
        // its first requests run.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The popup shown last over the activity (XPopup adds it on top of the content). */
    fun popup(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Whatever view was added last; valid only right after the popup appears.
        return content.getChildAt(content.childCount - 1)
    }

    inline fun <reified F : Fragment> fragments(host: FragmentActivity): List<F> =
        host.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>()
}
