/*
 * Publishes an account for sale through the two-page form and checks both the stored goods and
 * what the forms refuse. openForm goes through the sell tab to the game list, then starts the
 * first page directly with the chosen game and the stSelectPer extra. That page's commit starts
 * the next step page, whose submit waits for the upload token and resets the double-tap guard.
 * After the fee popup is confirmed, the tests read the new goods from the backend market and from
 * the list and search routes. The management list from ManageGoodsTest is then checked for the
 * result.
 */
package com.example.tanwanmaoproject.publish

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.TestApp.waitFor
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.publish.Publishing.GAME_ID
import com.example.tanwanmaoproject.publish.Publishing.addScreenshots
import com.example.tanwanmaoproject.publish.Publishing.fillParameters
import com.example.tanwanmaoproject.publish.Publishing.intentOf
import com.example.tanwanmaoproject.publish.Publishing.pickArea
import com.example.tanwanmaoproject.publish.Publishing.started
import com.example.tanwanmaoproject.publish.Publishing.toast
import com.example.tanwanmaoproject.publish.Publishing.type
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeAllGamesActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountNextStepActivity
import com.example.tanwanmaoproject.ui.fragment.main.SuccessfullyPublishedActivity
import com.example.tanwanmaoproject.ui.fragment.my.CommodityManagementActivity
import com.example.tanwanmaoproject.utils.NoDoubleClickUtils
import com.tencent.qcloud.tuicore.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Publishing an account for sale from the sell tab, and what the forms refuse. */
@RunWith(RobolectricTestRunner::class)
class PublishSaleTest {
    /**
     * Token of the seller made in setUp, used to post goods and to query the list and search
     * routes as that seller.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        token = Publishing.newSeller().token
        Publishing.game()
        // The trade time the seller chose last time is offered again.
        SPUtils.getInstance().put("tradeStartTime", "9:00")
        SPUtils.getInstance().put("tradeEndTime", "22:00")
    }

    /** The sell tab's chooser, "direct sale", and the game list opening the form (home's list). */
    private fun openForm(): SellPublishAccountActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.mBinding.tvSell)
        click(main.findViewById(R.id.clDirectSales))
        val games = intentOf(main)
        assertEquals(HomeAllGamesActivity::class.java.name, games.component!!.className)
        // The game list is opened in its itemType 2 mode. Its stSelectPer extra is passed on to
        // the form, and the !! fails the test if the chooser did not set it.
        assertEquals("2", games.getStringExtra("itemType"))
        SellPublishAccountActivity.startIntent(main, QryHotGameBean(gameId = GAME_ID, gameName = "王者荣耀"), games.getStringExtra("stSelectPer")!!)
        return started(main, SellPublishAccountActivity::class.java)
    }

    /** Submits the next step, once the upload token has come; a tap in another test a moment ago is no double tap here. */
    private fun submit(next: SellPublishAccountNextStepActivity) {
        waitFor { next.mViewModel.postStsTokenSuccess.value != null }
        NoDoubleClickUtils.initLastClickTime()
        click(next.findViewById(R.id.tvCommit))
    }

    /**
     * Fills the next step in a fixed order: location first, then the phone, QQ, WeChat and price
     * fields, and the agree row last. An empty price is accepted here so the refusal test can
     * submit without one.
     */
    private fun fillNextStep(next: Activity, price: String) {
        Publishing.locationOn(next)
        type(next, R.id.edPhone, "13900060000")
        type(next, R.id.edQQ, "10001")
        type(next, R.id.edWX, "wx10001")
        type(next, R.id.edCommodityPrice, price)
        click(next.findViewById(R.id.llTongYi))
    }

    /**
     * A listed price of 100 shows as 95.00 in the confirmation popup before commit. The stored
     * goods keeps the title, the picked area, the price 100.00, the two uploaded screenshots and
     * the typed parameter as its only label. It also appears both on the index and in a keyword
     * search.
     */
    @Test
    fun publishedGoodsIsOnSaleWithItsScreenshotsAndShowsInMyGoods() {
        val form = openForm()
        type(form, R.id.edTitle, "国服百星王者")
        type(form, R.id.edDescribe, "全英雄全皮肤")
        addScreenshots(form, form.findViewById(R.id.myDescribeRecyclerView))
        pickArea(form, form.findViewById(R.id.clGameAreaClothing))
        fillParameters(form, form.findViewById(R.id.clBasicParameters), "120")
        type(form, R.id.edGameAccount, "wx_123")
        type(form, R.id.edGamePassword, "secret")
        click(form.findViewById(R.id.tvCommit))
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS) // the seller notice counts down
        click(Publishing.popup(form).findViewById(R.id.tvCenter))

        val next = started(form, SellPublishAccountNextStepActivity::class.java)
        fillNextStep(next, "100")
        click(next.findViewById(R.id.clAXM)) // no sincere-sell fee
        submit(next)
        waitFor { Publishing.popup(next).findViewById<View>(R.id.tvDeliveryPrice) != null }
        assertEquals("95.00", Publishing.popup(next).findViewById<TextView>(R.id.tvDeliveryPrice).text.toString())
        click(Publishing.popup(next).findViewById(R.id.tvCommit))
        waitFor { shadowOf(next).peekNextStartedActivity() != null }

        val done = intentOf(next)
        assertEquals(SuccessfullyPublishedActivity::class.java.name, done.component!!.className)
        val goods = TestApp.backend.market.goods[done.getStringExtra("oderId")]!!
        assertEquals("国服百星王者", goods["goodsTitle"])
        assertEquals("微信1区", goods["gameAreaName"])
        assertEquals("100.00", goods["price"])
        // imgs is stored as one comma-joined string, so two screenshots split into two parts.
        assertEquals(2, (goods["imgs"] as String).split(",").size)
        assertEquals(listOf("120"), goods["labels"])
        assertTrue("国服百星王者" in Publishing.listed("postQryIndexOrder", token))
        assertEquals(listOf("国服百星王者"), Publishing.listed("postSearchOrder", token, "国服百星"))

        val manage = Robolectric.buildActivity(CommodityManagementActivity::class.java).setup().get()
        ManageGoodsTest.showTab(manage, 1)
        waitFor { ManageGoodsTest.titles(manage, 1) == listOf("国服百星王者") }
    }

    /**
     * The goods is posted with two fixed image URLs and then opened for editing through its row's
     * tvFaHuo button. The form loads the old title, and the next step loads the stored price
     * 100.00, before anything is typed. Only the title changes, and afterwards a search finds the
     * new title but not the old one.
     */
    @Test
    fun editingMyGoodsChangesItsTitle() {
        val imgs = "http://img/1.jpg,http://img/2.jpg"
        val id = (Publishing.post("postSubmitSellOrder", token, Publishing.saleBody("旧标题") + ("imgs" to imgs))["result"] as Map<*, *>)["id"]
        val manage = Robolectric.buildActivity(CommodityManagementActivity::class.java).setup().get()
        ManageGoodsTest.showTab(manage, 1)
        waitFor { ManageGoodsTest.titles(manage, 1) == listOf("旧标题") }
        ManageGoodsTest.clickOnFirst(manage, 1, R.id.tvFaHuo)
        waitFor { shadowOf(manage).peekNextStartedActivity() != null }

        val form = started(manage, SellPublishAccountActivity::class.java)
        waitFor { form.findViewById<TextView>(R.id.edTitle).text.toString() == "旧标题" }
        type(form, R.id.edTitle, "新标题")
        fillParameters(form, form.findViewById(R.id.clBasicParameters), null)
        click(form.findViewById(R.id.tvCommit))
        val next = started(form, SellPublishAccountNextStepActivity::class.java)
        waitFor { next.findViewById<TextView>(R.id.edCommodityPrice).text.toString() == "100.00" }
        Publishing.locationOn(next)
        click(next.findViewById(R.id.llTongYi))
        submit(next)
        waitFor { Publishing.popup(next).findViewById<View>(R.id.tvDeliveryPrice) != null }
        click(Publishing.popup(next).findViewById(R.id.tvCommit))
        waitFor { toast() == "修改成功" }

        assertEquals("新标题", TestApp.backend.market.goods[id]!!["goodsTitle"])
        // the pictures keep their order
        assertEquals(imgs, TestApp.backend.market.goods[id]!!["imgs"])
        assertEquals(listOf("新标题"), Publishing.listed("postSearchOrder", token, "新标题"))
        assertTrue(Publishing.listed("postSearchOrder", token, "旧标题").isEmpty())
        waitFor { ManageGoodsTest.titles(manage, 1) == listOf("新标题") } // the list reloads by itself
    }

    /**
     * Committing the empty first page is refused with the missing-title toast. The next step is
     * then started directly, filled with everything but a price, and refused with the
     * missing-price toast. Both toasts are read right after the tap with no wait, so each refusal
     * is shown before the tap returns.
     */
    @Test
    fun aMissingTitleOrPriceIsRefusedWithTheFormsMessage() {
        val form = openForm()
        click(form.findViewById(R.id.tvCommit))
        assertEquals("请输入标题", toast())

        SellPublishAccountNextStepActivity.startIntent(form)
        val next = started(form, SellPublishAccountNextStepActivity::class.java)
        fillNextStep(next, "")
        submit(next)
        assertEquals("请输入商品价格", toast())
    }
}
