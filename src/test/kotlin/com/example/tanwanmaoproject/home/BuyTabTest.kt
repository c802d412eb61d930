/*
 * Checks MainActivity's buy tab after a fresh install. The NewPurchaseNoAdapter holds a first
 * group of games, followed by one group per initial letter. A touch on the side index scrolls the
 * outer list to a letter, and a game in a group's inner list opens the search results page. The
 * side index is laid out with 100 px per letter and touched at the centre of a slot. The outer
 * list is laid out only 10 px tall, so its first attached child shows where it scrolled.
 */
package com.example.tanwanmaoproject.home

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.NewPurchaseNoAdapter
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.lzj.sidebar.SideBarSortView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The buy tab: every game under its initial, the side index, a game opening its goods. */
@RunWith(RobolectricTestRunner::class)
class BuyTabTest {

    @Test
    fun gamesAreGroupedByInitialTheIndexJumpsToALetterAndAGameOpensItsGoods() {
        TestApp.freshInstall()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.click(main.mBinding.tvBuy)
        // The buy tab's fragment is found under the tag "1".
        val buy = main.supportFragmentManager.findFragmentByTag("1")!!.requireView()
        val list = buy.findViewById<RecyclerView>(R.id.myRecyclerView)
        val groups = list.adapter as NewPurchaseNoAdapter
        // The wait needs all 25 groups and also the first group's records to be loaded. Group 0 is
        // not a letter group, which is why drop(1) comes before associate.
        TestApp.waitFor { groups.data.size == 25 && groups.data[0].record.isNotEmpty() }

        val byLetter = groups.data.drop(1).associate { it.ziMu to it.record.map { game -> game!!.gameName } }
        assertEquals(listOf("王者荣耀"), byLetter["W"])
        assertEquals(listOf("和平精英"), byLetter["H"])
        assertEquals(listOf("原神", "英雄联盟"), byLetter["Y"])
        assertEquals(listOf("Apex英雄"), byLetter["A"])
        assertEquals(listOf("和平精英", "王者荣耀", "原神"), groups.data[0].record.map { it!!.gameName })

        // A touch on the side index at the letter W scrolls the list to the W group.
        val sortView = buy.findViewById<SideBarSortView>(R.id.sortView)
        // LETTERS is a static field read by reflection, giving the number of slots and where W
        // sits.
        val letters = SideBarSortView::class.java.getDeclaredField("LETTERS").apply { isAccessible = true }.get(null) as Array<*>
        sortView.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100 * letters.size, View.MeasureSpec.EXACTLY))
        sortView.layout(0, 0, 60, 100 * letters.size)
        // For a letter at index i, the touch y is 100·i + 50, the middle of its 100 px slot.
        sortView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 100f * letters.indexOf("W") + 50, 0))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10)
        val wGroup = groups.data.indexOfFirst { it.ziMu == "W" }
        assertEquals(wGroup, list.getChildAdapterPosition(list.getChildAt(0)))

        // The W group's row holds its own nested list, and its first game row is clicked.
        clickRow(list.findViewHolderForAdapterPosition(wGroup)!!.itemView.findViewById(R.id.myRecyclerView), 0)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(HomeSearchResultsPageActivity::class.java.name, opened.component!!.className)
        assertEquals("王者荣耀", (opened.getSerializableExtra("bean") as QryHotGameBean).gameName)
        // The search page must also receive "2" as actType along with the game bean.
        assertEquals("2", opened.getStringExtra("actType"))
    }
}
