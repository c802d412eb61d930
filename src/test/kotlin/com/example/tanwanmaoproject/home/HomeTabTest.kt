/*
 * Checks the home tab, the permanent-cover zone and the per-game goods list against goods seeded
 * through HomeData. Each test starts from TestApp.freshInstall and an empty HomeData; most then
 * open MainActivity, reach the home fragment by its tag "0", and wait on the adapters' data lists
 * as requests complete. Paging is exercised by seeding more goods than one page holds: the list
 * first shows 10 and reaches 12 only after a load-more. Region, filter and price choices open
 * popups that are found through the activity's views and clicked by row.
 */
package com.example.tanwanmaoproject.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.NewHomeGoodsAdapter
import com.example.tanwanmaoproject.adapter.NewHomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.PermanentCoverAdapter
import com.example.tanwanmaoproject.adapter.PurchaseNoAdapter
import com.example.tanwanmaoproject.orders.Orders
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.GoodsListFragment
import com.example.tanwanmaoproject.ui.fragment.NewHomeFragment
import com.example.tanwanmaoproject.ui.fragment.home.PermanentCoverActivity
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.pup.ScreenPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab: banners, the hot games as tabs, the selected game's goods a page at a time. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val seller by lazy { TestApp.backend.accounts.forPhone("13900040001") }

    @Before
    fun emptyMarket() {
        TestApp.freshInstall()
        HomeData.clear()
    }

    /**
     * The home tab is the fragment MainActivity holds under tag "0"; the cast fails if another
     * fragment holds that tag.
     */
    private fun openHome(): NewHomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.findFragmentByTag("0") as NewHomeFragment
    }

    /** The home tab's permanent-cover zone. */
    private fun openPermanentCover(): PermanentCoverActivity {
        // Reaches the zone the way a user does, through the home tab's card, and builds the
        // activity from the intent that tap started.
        val home = openHome()
        TestApp.click(home.requireView().findViewById(R.id.clPermanentCoverage))
        return Robolectric.buildActivity(PermanentCoverActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
    }

    private fun goodsOf(home: NewHomeFragment) =
        home.requireView().findViewById<RecyclerView>(R.id.myHomeRecyclerView).adapter as NewHomeGoodsAdapter

    @Test
    fun homeShowsBannersGameTabsAndTheFirstGamesGoodsAndPullingUpLoadsTheNextPage() {
        // Twelve goods for game 17 and one for game 18: the first page shows 10 of the twelve, and
        // load-more adds the last 2.
        repeat(12) { HomeData.goods(seller, "17", "和平精英账号$it") }
        HomeData.goods(seller, "18", "王者荣耀账号")

        val home = openHome()
        val goods = goodsOf(home)
        // The first game's goods replace the list the tab showed before the games arrived.
        TestApp.waitFor { goods.data.size == 10 && goods.data.all { it.gameName == "和平精英" } }

        val tabs = home.requireView().findViewById<RecyclerView>(R.id.myHomeMenuRecyclerView).adapter as NewHomeMenuTitleAdapter
        // 原神 is listed although this test seeds no goods for it.
        assertEquals(listOf("和平精英", "王者荣耀", "原神"), tabs.data.map { it.gameName })
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.myBanner).visibility)

        home.requireView().findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { goods.data.size == 12 }

        // Choosing the second tab replaces the list with that game's only goods rather than
        // appending to it.
        clickRow(home.requireView().findViewById(R.id.myHomeMenuRecyclerView), 1)
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("王者荣耀账号") }
    }

    @Test
    fun choosingARegionOrAFilterNarrowsTheList() {
        // Builds the confs for one goods: a single filter entry with the rank field 段位 set to one
        // value.
        val rank = { value: String -> listOf(mapOf("cnName" to "段位", "enName" to "rank", "value" to listOf(value))) }
        HomeData.goods(seller, "17", "安卓QQ皇冠", areaId = "1", confs = rank("皇冠"))
        HomeData.goods(seller, "17", "安卓微信王牌", areaId = "2", confs = rank("王牌"))
        HomeData.goods(seller, "17", "安卓QQ战神", areaId = "1", confs = rank("战神"))
        HomeData.goods(seller, "18", "王者荣耀二区号", areaId = "2")
        val home = openHome()
        val goods = goodsOf(home)
        val tabs = home.requireView().findViewById<RecyclerView>(R.id.myHomeMenuRecyclerView).adapter as NewHomeMenuTitleAdapter
        // Three tabs and game 17's three goods must be in before the region popup opens, so the
        // choices apply to a loaded list.
        TestApp.waitFor { tabs.itemCount == 3 && goods.data.size == 3 }

        TestApp.click(home.requireView().findViewById(R.id.llAllRegionalServices))
        TestApp.waitFor { home.requireActivity().findViewById<View?>(R.id.myRecyclerView)?.parent?.parent is AllRegionalServicesPopupView }
        // The popup is recognised by its list's grandparent; its second row keeps the two goods
        // seeded with areaId 1.
        clickRow(home.requireActivity().findViewById(R.id.myRecyclerView), 1)
        passTime(600)
        TestApp.waitFor { goods.data.map { it.goodsTitle }.toSet() == setOf("安卓QQ皇冠", "安卓QQ战神") }

        TestApp.click(home.requireView().findViewById(R.id.llScreen))
        lateinit var screen: ScreenPopupView
        TestApp.waitFor {
            val content = home.requireActivity().findViewById<android.view.ViewGroup>(android.R.id.content)
            (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScreenPopupView>().firstOrNull()?.also { screen = it } != null
        }
        val rows = screen.findViewById<RecyclerView>(R.id.myRecyclerView)
        // The first filter row holds the rank options; picking one and tapping tvCenter applies it
        // on top of the chosen region, leaving only 安卓QQ战神.
        clickRow(rows, 0)
        val options = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.myAccountSourceRecyclerView)
        clickRow(options, 2) // 段位: 战神
        TestApp.click(screen.findViewById(R.id.tvCenter))
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("安卓QQ战神") }

        // another game is listed from all its regions again
        clickRow(home.requireView().findViewById(R.id.myHomeMenuRecyclerView), 1)
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("王者荣耀二区号") }
        assertEquals("全部区服", home.requireView().findViewById<android.widget.TextView>(R.id.tvAllRegionalServices).text.toString())
    }

    @Test
    fun thePermanentCoverZoneOpensOnTheFirstGameWithItsGoodsAndServers() {
        val merchant = TestApp.backend.accounts.forPhone("13900040014").also { it.permCoverMer = 1 } // signed for compensation
        HomeData.goods(merchant, "17", "和平精英账号")
        HomeData.goods(merchant, "18", "王者荣耀账号")
        val zone = openPermanentCover()
        val goods = zone.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as PermanentCoverAdapter
        // The zone opens on the first game, so only the game-17 goods show although the merchant
        // has goods in two games.
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("和平精英账号") }

        TestApp.click(zone.findViewById(R.id.llAllRegionalServices))
        val content = zone.findViewById<android.view.ViewGroup>(android.R.id.content)
        TestApp.waitFor { (0 until content.childCount).any { content.getChildAt(it) is AllRegionalServicesPopupView } }
    }

    @Test
    fun aZonesNextGameLoadsItsSecondPageAfterAGameWithOnlyOne() {
        val merchant = TestApp.backend.accounts.forPhone("13900040015").also { it.permCoverMer = 1 }
        HomeData.goods(merchant, "17", "和平精英账号")
        repeat(12) { HomeData.goods(merchant, "18", "王者荣耀账号$it") }
        val zone = openPermanentCover()
        val goods = zone.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as PermanentCoverAdapter
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("和平精英账号") }

        // Switching games must restart paging: the second game shows its first 10 of 12, and
        // load-more then brings the other 2.
        clickRow(zone.findViewById(R.id.myHomeMenuRecyclerView), 1)
        TestApp.waitFor { goods.data.size == 10 }
        zone.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { goods.data.size == 12 }
    }

    @Test
    fun aPaidOrderIsBroadcastEvenWhenItsBuyerHasNoNickname() {
        // An empty nickname is the case under test: the broadcast shows * in its place instead of
        // dropping the paid order.
        val buyer = TestApp.backend.accounts.forPhone("13900040016").also { it.nickName = "" }
        Orders.order(buyer, seller, title = "和平精英账号")
        val banner = openHome().requireView().findViewById<View>(R.id.myGuangBoView)
        TestApp.waitFor { banner.findViewById<TextView?>(R.id.tvGoodsName)?.text?.toString() == "*购买了和平精英账号 105.00元" }
    }

    @Test
    fun aGoodsListsPriceChoiceSortsItsGoods() {
        HomeData.goods(seller, "17", "便宜号", price = "50.00")
        HomeData.goods(seller, "17", "贵号", price = "500.00")
        // GoodsListFragment is hosted in a bare FragmentActivity, and commitNow attaches it
        // synchronously so requireView works right after.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = GoodsListFragment.startIntent("17")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val goods = list.requireView().findViewById<RecyclerView>(R.id.myHomeRecyclerView).adapter as PurchaseNoAdapter
        TestApp.waitFor { goods.data.map { it?.goodsTitle } == listOf("贵号", "便宜号") } // newest first

        TestApp.click(list.requireView().findViewById(R.id.llPrice))
        TestApp.waitFor { host.findViewById<View?>(R.id.myRecyclerView)?.parent?.parent is AllRegionalServicesPopupView }
        // The second row of the price popup is 由低到高, which turns the default newest-first order
        // into ascending price and becomes the button's label.
        clickRow(host.findViewById(R.id.myRecyclerView), 1) // 由低到高
        passTime(600)
        TestApp.waitFor { goods.data.map { it?.goodsTitle } == listOf("便宜号", "贵号") }
        assertEquals("由低到高", list.requireView().findViewById<TextView>(R.id.tvPrice).text.toString())
    }
}
