/*
 * Drives goods details end to end under Robolectric: goods are seeded straight into the test
 * backend's market with HomeData, and then either the home list or a direct intent opens
 * GoodsDetailsActivity. Each following screen is built from the intent the previous activity
 * recorded, read through shadowOf(...).nextStartedActivity. The first test goes from a home list
 * row to the details screen and on to the full-screen photo viewer. The second has the seller
 * withdraw a goods and then checks both the home list and the market record. Checks wait on
 * TestApp.waitFor because the screens fill from asynchronous backend replies.
 */
package com.example.tanwanmaoproject.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.AccountScreenshotAdapter
import com.example.tanwanmaoproject.adapter.GoodsDetailsConfValsAdapter
import com.example.tanwanmaoproject.adapter.NewHomeGoodsAdapter
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.PhotoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Goods details reached from the home list; the seller taking own goods off the shelf. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailsTest {
    /**
     * One configuration group holding a single value; HomeData copies it into the goods' confs and
     * confVals, so the details' parameter list should hold exactly one entry with this cnName.
     */
    private val rank = listOf(mapOf("cnName" to "段位", "enName" to "rank", "value" to listOf("战神")))

    /**
     * The home fragment is looked up by the tag "0"; the !! fails the test at once if MainActivity
     * has not attached it yet.
     */
    private fun homeGoods(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("0")!!.requireView().findViewById<RecyclerView>(R.id.myHomeRecyclerView)

    @Test
    fun detailsShowTitlePriceParametersAndScreenshotsThatOpenFullScreen() {
        TestApp.freshInstall()
        HomeData.clear()
        val seller = TestApp.backend.accounts.forPhone("13900040003")
        // Two comma-separated image URLs, which is why the screenshot list expects two rows and
        // the viewer's pager a count of 2.
        HomeData.goods(seller, "17", "和平精英战神号", price = "388.00", confs = rank, imgs = "http://127.0.0.1/1.png,http://127.0.0.1/2.png")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.waitFor { (homeGoods(main).adapter as NewHomeGoodsAdapter).data.size == 1 }
        clickRow(homeGoods(main), 0)
        val details = Robolectric.buildActivity(GoodsDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestApp.waitFor { details.mBinding.tvGoodName.text == "和平精英战神号" }
        assertEquals("388.00", details.mBinding.tvPrice.text.toString())
        val confs = details.findViewById<RecyclerView>(R.id.myConfValsRecyclerView).adapter as GoodsDetailsConfValsAdapter
        assertEquals("段位", confs.data.single()!!.cnName)

        val shots = details.findViewById<RecyclerView>(R.id.AccountScreenshotRecyclerView)
        assertEquals(2, (shots.adapter as AccountScreenshotAdapter).data.size)
        // Tapping position 1 opens the viewer on that index, which the title shows as its
        // one-based position over the total, "2/2".
        clickRow(shots, 1)
        val photos = Robolectric.buildActivity(PhotoViewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(2, photos.findViewById<ViewPager>(R.id.myViewPager).adapter!!.count)
        assertEquals(1, photos.findViewById<ViewPager>(R.id.myViewPager).currentItem)
        assertEquals("2/2", photos.findViewById<TextView>(R.id.tvTitile).text.toString())
    }

    @Test
    fun theSellerTakesOwnGoodsOffTheShelfAndTheyLeaveTheLists() {
        val seller = TestApp.loggedIn("13900040004")
        HomeData.clear()
        // The logged-in account owns this goods, so its details screen offers the withdraw action;
        // the other merchant's goods stays on sale and is the only one the home list should show
        // afterwards.
        val id = HomeData.goods(seller, "17", "我的和平精英号")
        HomeData.goods(TestApp.backend.accounts.forPhone("13900040003"), "17", "别人的和平精英号")

        val details = Robolectric.buildActivity(GoodsDetailsActivity::class.java,
            android.content.Intent().putExtra("goodsId", id)).setup().get()
        val store = details.mBinding.llStore
        // The action's label arrives with the details reply, so the test waits for it before
        // clicking.
        TestApp.waitFor { store.text == "下架" }
        TestApp.click(store)
        TestApp.waitFor { details.mBinding.tvUndercarriage.text == "已下架" }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.waitFor { (homeGoods(main).adapter as NewHomeGoodsAdapter).data.map { it.goodsTitle } == listOf("别人的和平精英号") }
        // The market record itself must no longer carry the on-sale state 1 that HomeData seeds
        // every goods with.
        assertFalse(TestApp.backend.market.goods[id]!!["goodsState"] == 1)
    }
}
