/*
 * Covers home-tab search: the search page, the results page opened from it or straight from
 * startIntent, and the search history kept in MySPUtils. @Before reinstalls the app and empties
 * the market; each test then seeds goods and polls the results adapter until the expected titles
 * appear. The later tests check that a new keyword, or a change between the sale and rent tabs,
 * restarts paging from page one. They seed twelve or more goods so that a second page exists.
 */
package com.example.tanwanmaoproject.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.HomeAdapter
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchPageActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.util.MySPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Searching goods from the home tab: keyword results, the kept history, an empty keyword. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun results(intent: Intent): HomeAdapter {
        // Builds the results page from an intent the search page recorded and returns its list's
        // adapter.
        val page = Robolectric.buildActivity(HomeSearchResultsPageActivity::class.java, intent).setup().get()
        return page.findViewById<RecyclerView>(R.id.myHomeRecyclerView).adapter as HomeAdapter
    }

    @Before
    fun emptyMarket() {
        TestApp.freshInstall()
        HomeData.clear()
    }

    /** The results page opened straight on a keyword. */
    private fun resultsPage(keyWord: String): HomeSearchResultsPageActivity {
        val app = RuntimeEnvironment.getApplication()
        // stKey carries the keyword; the started intent is read back from the application's
        // shadow.
        HomeSearchResultsPageActivity.startIntent(app, stKey = keyWord)
        return Robolectric.buildActivity(HomeSearchResultsPageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun aKeywordFindsExactlyTheGoodsWhoseTitleHasItAndIsKeptInTheHistory() {
        val seller = TestApp.backend.accounts.forPhone("13900040002")
        HomeData.goods(seller, "18", "王者荣耀 V10 国服")
        HomeData.goods(seller, "17", "和平精英 V10 战神")
        HomeData.goods(seller, "17", "和平精英 V8")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the home tab to hold its three game tabs, so the search page opens for a game
        // whose name becomes its hint.
        TestApp.waitFor { main.findViewById<View>(R.id.myVerticalBannerView) != null && main.supportFragmentManager.findFragmentByTag("0")!!.requireView().findViewById<RecyclerView>(R.id.myHomeMenuRecyclerView).adapter!!.itemCount == 3 }
        TestApp.click(main.findViewById(R.id.ivSearch))
        val searchIntent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(HomeSearchPageActivity::class.java, searchIntent).setup().get()
        val input = search.findViewById<android.widget.EditText>(R.id.etInput)
        assertEquals("和平精英", input.hint)

        input.setText("V10")
        // Submitting is done with the keyboard's search action; no button is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = results(shadowOf(search).nextStartedActivity)
        // The keyword matches titles in both games, so a keyword search is not limited to the game
        // the page was opened for.
        TestApp.waitFor { found.data.map { it?.goodsTitle }.toSet() == setOf("王者荣耀 V10 国服", "和平精英 V10 战神") }
        // The history is stored under this key as a string that must contain the keyword.
        assertTrue(MySPUtils.getInstance().getString("homeSearchResultsPageBean").contains("V10"))

        // Back on the search page the keyword is in the history.
        val again = Robolectric.buildActivity(HomeSearchPageActivity::class.java, searchIntent).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.clHistoricalSearch).visibility)

        // An empty keyword lists every goods of the game the search page was opened for.
        val empty = again.findViewById<android.widget.EditText>(R.id.etInput)
        empty.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val all = results(shadowOf(again).nextStartedActivity)
        // With no keyword, only game 17's two goods come back, not game 18's.
        TestApp.waitFor { all.data.map { it?.goodsTitle }.toSet() == setOf("和平精英 V10 战神", "和平精英 V8") }
    }

    @Test
    fun aNewSearchAfterALastPageLoadsEveryPageOfItsOwn() {
        val seller = TestApp.backend.accounts.forPhone("13900040011")
        repeat(12) { HomeData.goods(seller, "17", "和平精英 战神$it") }
        HomeData.goods(seller, "17", "和平精英 独一份")
        val page = resultsPage("独一份")
        val found = page.findViewById<RecyclerView>(R.id.myHomeRecyclerView).adapter as HomeAdapter
        // The first keyword matches a single goods, so this search ended on its last page.
        TestApp.waitFor { found.data.size == 1 }

        val input = page.findViewById<android.widget.EditText>(R.id.edSearch)
        input.setText("战神")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The new keyword matches twelve goods; ten and then twelve after load more show paging
        // restarted at page one.
        TestApp.waitFor { found.data.size == 10 }
        page.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { found.data.size == 12 }
    }

    @Test
    fun aTabTappedAfterALoadMoreShowsItsOwnFirstPage() {
        val seller = TestApp.backend.accounts.forPhone("13900040012")
        repeat(12) { HomeData.goods(seller, "17", "和平精英 战神$it") }
        HomeData.goods(seller, "17", "和平精英 战神租号", rent = true)
        val page = resultsPage("战神")
        val found = page.findViewById<RecyclerView>(R.id.myHomeRecyclerView).adapter as HomeAdapter
        // The keyword matches the twelve sale goods and the rent goods, thirteen over two pages,
        // all listed together at first.
        TestApp.waitFor { found.data.size == 10 }
        page.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { found.data.size == 13 }

        TestApp.click(page.findViewById(R.id.tvZH))
        // The rent tab shows only the rent goods.
        TestApp.waitFor { found.data.map { it?.goodsTitle } == listOf("和平精英 战神租号") }
        TestApp.click(page.findViewById(R.id.tvCPH))
        // Switching tabs must show a fresh first page of ten, with the rent goods gone.
        TestApp.waitFor { found.data.size == 10 && found.data.none { it?.goodsTitle == "和平精英 战神租号" } }
    }
}
