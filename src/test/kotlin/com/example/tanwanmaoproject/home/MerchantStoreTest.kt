/*
 * Exercises a merchant's store screen, its evaluation list and its in-store search. All three are
 * fed from the market HomeData seeds plus one hand-built order record. The first test walks from
 * goods details into the store and on from there, building each activity from the intent the
 * previous one started. The second opens the store directly and checks that paging restarts on
 * resume and when the search keyword changes. Another merchant's goods are seeded alongside, so
 * the results can be seen to stay within the store.
 */
package com.example.tanwanmaoproject.home

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.MerchantHomepageAdapter
import com.example.tanwanmaoproject.adapter.StoreProductEvaluationAdapter
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.MerchantHomepageActivity
import com.example.tanwanmaoproject.ui.fragment.home.SearchMerchantHomepageActivity
import com.example.tanwanmaoproject.ui.fragment.my.StoreProductEvaluationActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A merchant's store reached from goods details: its goods, its evaluations, a search in it. */
@RunWith(RobolectricTestRunner::class)
class MerchantStoreTest {

    @Test
    fun theStoreShowsItsGoodsItsEvaluationsAndSearchesWithinIt() {
        // The logged-in account differs from the store's merchant.
        TestApp.loggedIn("13900040005")
        HomeData.clear()
        val seller = TestApp.backend.accounts.forPhone("13900040006")
        val first = HomeData.goods(seller, "17", "店铺 皇冠号")
        HomeData.goods(seller, "17", "店铺 战神号")
        HomeData.goods(seller, "17", "店铺 租号", rent = true)
        HomeData.goods(TestApp.backend.accounts.forPhone("13900040007"), "17", "别家 战神号")
        // A finished order of the seller that carries an evaluation; the goods title it names has
        // no goods in the market, and only evaluateDesc is asserted on.
        TestApp.backend.market.orders["900"] = mutableMapOf(
            "id" to "900", "merId" to seller.uid, "state" to 3, "hasEvaluate" to 1, "star" to "5",
            "evaluateDesc" to "号很好", "evaTime" to "2026-01-02 10:00:00", "buyerNickName" to "买家甲",
            "buyerHeadImg" to "", "goodsTitle" to "店铺 旧号", "goodsImg" to "", "orderAmt" to "50.00",
            "gameLabels" to listOf("皇冠")
        )

        val details = Robolectric.buildActivity(GoodsDetailsActivity::class.java, Intent().putExtra("goodsId", first)).setup().get()
        TestApp.waitFor { details.mBinding.tvGoodName.text == "店铺 皇冠号" }
        TestApp.click(details.mBinding.tvJinDian)
        val store = Robolectric.buildActivity(MerchantHomepageActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val goods = store.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as MerchantHomepageAdapter
        // The store opens on sale goods: neither the rent goods nor the other merchant's goods is
        // listed.
        TestApp.waitFor { goods.data.map { it.goodsTitle }.toSet() == setOf("店铺 皇冠号", "店铺 战神号") }
        // The rent tab sits in the adapter's header view, hence headerLayout!!.
        TestApp.click(goods.headerLayout!!.findViewById(R.id.tvZuHao))
        // After the rent tab is chosen, the list holds only the goods seeded with rent = true.
        TestApp.waitFor { goods.data.map { it.goodsTitle } == listOf("店铺 租号") }

        TestApp.click(goods.headerLayout!!.findViewById(R.id.clEvaluateRate))
        val evaluations = Robolectric.buildActivity(StoreProductEvaluationActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        val records = evaluations.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as StoreProductEvaluationAdapter
        // The evaluation list shows the seeded order's text.
        TestApp.waitFor { records.data.map { it.evaluateDesc } == listOf("号很好") }

        TestApp.click(store.findViewById(R.id.ivSouSuo))
        val search = Robolectric.buildActivity(SearchMerchantHomepageActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        // the search sends no type: it finds the store's sale and rent goods, not another store's
        search.findViewById<EditText>(R.id.et_input).setText("号")
        TestApp.click(search.findViewById(R.id.ivSearch))
        val found = search.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as MerchantHomepageAdapter
        // The keyword appears in every title, yet the other merchant's goods is not found while
        // both sale and rent goods are.
        TestApp.waitFor { found.data.map { it.goodsTitle }.toSet() == setOf("店铺 皇冠号", "店铺 战神号", "店铺 租号") }
        // The search screen was started with the merchant's uid as its id extra.
        assertEquals(seller.uid, search.intent.getStringExtra("id"))
    }

    @Test
    fun backFromAGoodsTheStoreStartsAtItsFirstPageAndANewSearchLoadsEveryPage() {
        TestApp.loggedIn("13900040012")
        HomeData.clear()
        val seller = TestApp.backend.accounts.forPhone("13900040013")
        // Thirteen goods in all: a first page of ten and a second page of three.
        repeat(12) { HomeData.goods(seller, "17", "店铺 号$it") }
        HomeData.goods(seller, "17", "店铺 独一份")
        // startIntent starts the store from the application context; the intent it recorded is
        // then used to build the activity.
        MerchantHomepageActivity.startIntent(RuntimeEnvironment.getApplication(), seller.uid)
        val controller = Robolectric.buildActivity(MerchantHomepageActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val store = controller.get()
        val goods = store.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as MerchantHomepageAdapter
        TestApp.waitFor { goods.data.size == 10 }
        store.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { goods.data.size == 13 }
        // Pausing and resuming the same activity must reload from page one, dropping the list back
        // to ten.
        controller.pause().resume() // back from a goods
        TestApp.waitFor { goods.data.size == 10 }
        store.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        // Loading more again reaches 13, so the next request asks for page two afresh, not page
        // three.
        TestApp.waitFor { goods.data.size == 13 }

        TestApp.click(store.findViewById(R.id.ivSouSuo))
        val search = Robolectric.buildActivity(SearchMerchantHomepageActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as MerchantHomepageAdapter
        search.findViewById<EditText>(R.id.et_input).setText("独一份")
        TestApp.click(search.findViewById(R.id.ivSearch))
        // Only one title contains this keyword, so this search's single page is also its last.
        TestApp.waitFor { found.data.size == 1 }
        search.findViewById<EditText>(R.id.et_input).setText("号")
        TestApp.click(search.findViewById(R.id.ivSearch))
        // The new keyword matches the twelve numbered goods but not the unique one; ten and then
        // twelve show that paging restarted after the previous search ended.
        TestApp.waitFor { found.data.size == 10 }
        search.findViewById<SmartRefreshLayout>(R.id.mySmartRefreshLayout).autoLoadMore()
        passTime(2000)
        TestApp.waitFor { found.data.size == 12 }
    }
}
