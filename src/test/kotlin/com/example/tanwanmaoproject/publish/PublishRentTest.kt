/*
 * Publishes an account for rent through the sell tab and checks what the backend stores. The rent
 * entry starts the game list with a HirePubCheckBean. The rent form is then started directly, as
 * the game list would start it. The form's price row opens a rent settings screen whose result is
 * fed back to the form by hand. The Publishing helpers fill the parts of the form shared with the
 * sale tests: screenshots, area and parameters.
 */
package com.example.tanwanmaoproject.publish

import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.TestApp.waitFor
import com.example.tanwanmaoproject.bean.HirePubCheckBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.publish.Publishing.GAME_ID
import com.example.tanwanmaoproject.publish.Publishing.started
import com.example.tanwanmaoproject.publish.Publishing.type
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.main.HireAllGamesActivity
import com.example.tanwanmaoproject.ui.fragment.main.HirePublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.RentSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Publishing an account for rent from the sell tab. */
@RunWith(RobolectricTestRunner::class)
class PublishRentTest {

    /**
     * The stored prices fit 3.00 per hour: 30.00 for ten hours, 72.00 for a day (3.00 × 24) and
     * 504.00 for a week (72.00 × 7). The 20.00 is the evening price typed in, and goodsType is
     * stored as the number 3.
     */
    @Test
    fun aRentWithItsSettingsOpensItsGoodsDetailsWithTheRentalPrices() {
        Publishing.newSeller()
        Publishing.game()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.mBinding.tvSell)
        click(main.findViewById(R.id.clRentAccount))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val games = Publishing.intentOf(main)
        assertEquals(HireAllGamesActivity::class.java.name, games.component!!.className)
        val check = games.getSerializableExtra("hirePubCheckBean") as HirePubCheckBean
        assertEquals("0.20", check.hirePlateRate)
        // The game list (home's) opens the rent form with the game picked.
        HirePublishAccountActivity.startIntent(main, QryHotGameBean(gameId = GAME_ID, gameName = "王者荣耀"), check)
        val form = started(main, HirePublishAccountActivity::class.java)
        click(Publishing.popup(form).findViewById(R.id.tvGotIt)) // the disclaimer
        type(form, R.id.edTitle, "出租百星号")
        type(form, R.id.edDescribe, "可排位")
        Publishing.addScreenshots(form, form.findViewById(R.id.myDescribeRecyclerView))
        Publishing.pickArea(form, form.findViewById(R.id.clGameAreaClothing))
        Publishing.fillParameters(form, form.findViewById(R.id.clBasicParameters), "80")
        type(form, R.id.edGameAccount, "qq_1")
        type(form, R.id.edGamePassword, "pw")

        click(form.findViewById(R.id.clCommodityPrice))
        val rent = started(form, RentSettingsActivity::class.java)
        // The start hire length is stored as the number 2, and the typed price 3 is stored as
        // 3.00.
        type(rent, R.id.edStartHireLen, "2")
        type(rent, R.id.edPrice, "3")
        // a price typed before generating does not cut the generated one short
        type(rent, R.id.ed10HrPrice, "12")
        // Generating replaces the 12 typed before with 30.00, the ten-hour figure the final
        // assertion expects.
        click(rent.findViewById(R.id.tvGeneratePrice))
        assertEquals("30.00", rent.findViewById<TextView>(R.id.ed10HrPrice).text.toString())
        type(rent, R.id.edEveningHirePrice, "20")
        click(rent.findViewById<TextView>(R.id.tvTitleRight))
        // Results are not routed between activities in this setup, so the rent screen's result
        // code and intent are handed to the form with receiveResult, matched to the form's
        // for-result start.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(rent).resultCode, shadowOf(rent).resultIntent)
        click(form.findViewById(R.id.llTongYi))
        waitFor { form.mViewModel.postStsTokenSuccess.value != null } // the screenshots upload with it
        click(form.findViewById(R.id.tvCommit))
        // The commit leads to the goods details screen, whose goodsId extra keys the new goods in
        // the backend market.
        waitFor { shadowOf(form).peekNextStartedActivity() != null }

        val details = Publishing.intentOf(form)
        assertEquals(GoodsDetailsActivity::class.java.name, details.component!!.className)
        val goods = TestApp.backend.market.goods[details.getStringExtra("goodsId")]!!
        assertEquals(listOf(3, "3.00", "30.00", "72.00", "504.00", "20.00"),
            listOf(goods["goodsType"], goods["price"], goods["tenHourPrice"], goods["dayHirePrice"], goods["weekHirePrice"], goods["eveningHirePrice"]))
        assertEquals(2, goods["startHireLen"])
    }
}
