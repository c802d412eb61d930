/*
 * Exercises the seller's goods management screen, together with its search screen and the on-sale
 * list. The management screen is a ViewPager2 of four CommodityManagementFragment tabs, indexed 0
 * to 3, whose titles carry counts. setUp creates a fresh seller with two sale orders through the
 * backend, so every test starts from the same known data. The companion helpers locate a tab's
 * fragment, list, rows and title, and PublishSaleTest reuses them to check that a published or
 * edited goods shows up here.
 */
package com.example.tanwanmaoproject.publish

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.TestApp.waitFor
import com.example.tanwanmaoproject.adapter.CommodityManagementAdapter
import com.example.tanwanmaoproject.adapter.GoodsOnSaleAdapter
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.publish.Publishing.post
import com.example.tanwanmaoproject.publish.Publishing.started
import com.example.tanwanmaoproject.ui.fragment.home.CashierActivity
import com.example.tanwanmaoproject.ui.fragment.my.CommodityManagementActivity
import com.example.tanwanmaoproject.ui.fragment.my.CommodityManagementSearchActivity
import com.example.tanwanmaoproject.ui.fragment.my.GoodsOnSaleActivity
import com.example.tanwanmaoproject.ui.fragment.my.commodityfgt.CommodityManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My goods: the four tabs with their counts, taking off shelf, relisting, deleting, searching. */
@RunWith(RobolectricTestRunner::class)
class ManageGoodsTest {
    companion object {
        /**
         * Finds the tab's fragment by its oderType argument, which holds the tab index as a
         * string; the result is null until the pager has created that page.
         */
        fun fragment(manage: CommodityManagementActivity, tab: Int) = manage.supportFragmentManager.fragments
            .filterIsInstance<CommodityManagementFragment>().firstOrNull { it.arguments?.getString("oderType") == tab.toString() }

        fun showTab(manage: CommodityManagementActivity, tab: Int) {
            // Setting currentItem makes the pager create the page, and the wait ends once its view
            // exists, so callers can read the list right after.
            manage.findViewById<ViewPager2>(R.id.planViewPager).currentItem = tab
            waitFor { fragment(manage, tab)?.view != null }
        }

        /**
         * Assumes the tab has already been shown; otherwise the !! throws.
         */
        private fun list(manage: CommodityManagementActivity, tab: Int) =
            fragment(manage, tab)!!.requireView().findViewById<RecyclerView>(R.id.myRecyclerView)

        fun titles(manage: CommodityManagementActivity, tab: Int) =
            (list(manage, tab).adapter as CommodityManagementAdapter).data.map { it.goodsTitle }

        /** Clicks a button of the tab's first goods. */
        fun clickOnFirst(manage: CommodityManagementActivity, tab: Int, id: Int) {
            val list = list(manage, tab)
            // Measuring the list and laying it out at 1000 × 2000 makes the RecyclerView bind its
            // rows; without a layout no view holder exists and the !! throws.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id))
        }

        /** Pulls the tab's list down to reload it. */
        fun refresh(manage: CommodityManagementActivity, tab: Int) {
            // autoRefresh starts a pull-to-refresh as if the user had dragged, so the tab reloads
            // its list from the backend.
            fragment(manage, tab)!!.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoRefresh()
        }

        fun tabTitle(manage: CommodityManagementActivity, tab: Int): String {
            val titles = manage.findViewById<View>(R.id.planMagicIndicator)
            val found = ArrayList<View>()
            // findViewsWithText matches any view whose text contains the plain label, ignoring
            // case, so tab 1's label also finds a title with its count appended, such as 已上架(2).
            // The full text is what gets returned.
            titles.findViewsWithText(found, listOf("全部", "已上架", "已下架", "已售出")[tab], View.FIND_VIEWS_WITH_TEXT)
            return (found.first() as TextView).text.toString()
        }
    }

    /**
     * Set in setUp from the seller that Publishing.newSeller creates; uid matches the merId field
     * of this seller's goods in the backend market.
     */
    private lateinit var token: String
    private lateinit var uid: String

    @Before
    fun setUp() {
        Publishing.newSeller().let { token = it.token; uid = it.uid }
        Publishing.game()
        // The two goods are posted in this order, and the on-sale tab lists the second one first,
        // as the first wait in the shelf test expects.
        post("postSubmitSellOrder", token, Publishing.saleBody("第一个号"))
        post("postSubmitSellOrder", token, Publishing.saleBody("第二个号"))
    }

    /**
     * Taking the first on-sale goods off shelf updates tab 1 and tab 2's count at once, but tab
     * 2's list only shows it after a refresh. The delete uses a freshly built activity, so its
     * off-sale tab loads straight from the backend. The delete goes through the confirmation
     * popup's tvCenter, after which the backend holds only the other goods for this seller.
     */
    @Test
    fun takingOffShelfMovesTheGoodsAndRelistingAndDeletingFollow() {
        val manage = Robolectric.buildActivity(CommodityManagementActivity::class.java).setup().get()
        showTab(manage, 1)
        waitFor { titles(manage, 1) == listOf("第二个号", "第一个号") && tabTitle(manage, 1) == "已上架(2)" }

        clickOnFirst(manage, 1, R.id.tvCancel)
        waitFor { titles(manage, 1) == listOf("第一个号") && tabTitle(manage, 2) == "已下架(1)" }
        showTab(manage, 2)
        refresh(manage, 2)
        waitFor { titles(manage, 2) == listOf("第二个号") }

        clickOnFirst(manage, 2, R.id.tvReshelf)
        waitFor { titles(manage, 2).isEmpty() && tabTitle(manage, 1) == "已上架(2)" }

        clickOnFirst(manage, 1, R.id.tvCancel)
        waitFor { titles(manage, 1) == listOf("第二个号") && tabTitle(manage, 2) == "已下架(1)" }
        val again = Robolectric.buildActivity(CommodityManagementActivity::class.java).setup().get()
        showTab(again, 2)
        waitFor { titles(again, 2) == listOf("第一个号") }
        clickOnFirst(again, 2, R.id.tvDelete)
        click(Publishing.popup(again).findViewById(R.id.tvCenter))
        waitFor { titles(again, 2).isEmpty() }
        // Filtering the whole market by merId keeps goods belonging to other sellers out of the
        // count.
        assertEquals(listOf("第二个号"), TestApp.backend.market.goods.values.filter { it["merId"] == uid }.map { it["goodsTitle"] })
    }

    /**
     * The search screen first lists both goods; typing a keyword then narrows the list to the
     * matching title without any search button being pressed.
     */
    @Test
    fun searchingMyGoodsByKeyword() {
        val manage = Robolectric.buildActivity(CommodityManagementActivity::class.java).setup().get()
        click(manage.findViewById(R.id.clSearch))
        val search = started(manage, CommodityManagementSearchActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.myRecyclerView)
        waitFor { (list.adapter as CommodityManagementAdapter).data.size == 2 }
        search.findViewById<TextView>(R.id.edContext).text = "第二"
        waitFor { (list.adapter as CommodityManagementAdapter).data.map { it.goodsTitle } == listOf("第二个号") }
    }

    /**
     * Tapping the first on-sale row's tvCancel raises a popup, which is awaited before its
     * tvCommit is tapped. That tap sends the seller to the cashier with a ConfirmOrderBean built
     * from this goods id and 10.00.
     */
    @Test
    fun theOnSaleListSendsTheSellerToTheCashierForTheGoodsFee() {
        val onSale = Robolectric.buildActivity(GoodsOnSaleActivity::class.java).setup().get()
        val list = onSale.findViewById<RecyclerView>(R.id.myRecyclerView)
        waitFor { (list.adapter as GoodsOnSaleAdapter).data.map { it.goodsTitle } == listOf("第二个号", "第一个号") }
        val goodsId = (list.adapter as GoodsOnSaleAdapter).data[0].goodsId
        // Same layout step as in clickOnFirst, so that row 0 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvCancel))
        waitFor { Publishing.popup(onSale).findViewById<View>(R.id.tvCommit) != null }
        click(Publishing.popup(onSale).findViewById(R.id.tvCommit))
        val cashier = started(onSale, CashierActivity::class.java)
        assertEquals(ConfirmOrderBean("3", goodsId, "10.00"), cashier.intent.getSerializableExtra("confirmOrderBean"))
        assertEquals("诚心卖服务费", cashier.findViewById<TextView>(R.id.tvOderTitle).text.toString())
    }
}
