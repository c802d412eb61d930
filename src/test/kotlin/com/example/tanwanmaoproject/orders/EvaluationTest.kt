/*
 * Evaluates completed orders. The evaluate helper opens an order's details, checks the evaluate
 * button and moves to the evaluation screen. The first test sets stars and text, submits, and
 * reads both back on the evaluation details screen together with the seller's nickname. The second
 * shows that no stars is refused on screen. It also shows that TestApp.backend refuses a second
 * evaluation of the same order and keeps the first star count.
 */
package com.example.tanwanmaoproject.orders

import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.order
import com.example.tanwanmaoproject.orders.Orders.record
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.EvaluateActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.view.ratingstarview.RatingStarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Evaluating a completed order and reading the evaluation back. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    private val buyerPhone = "13700007021"

    private fun evaluate(payId: String): EvaluateActivity {
        BuyCommodityOrderChildDetailsActivity.startIntent(app, payId)
        val details = next(null, BuyCommodityOrderChildDetailsActivity::class.java)
        TestApp.waitFor { details.orderPayDetailBean != null }
        // The button text is checked before the click, so a mismatch shows up on the details
        // screen rather than on a later one.
        assertEquals("评价", details.mBinding.tvEvaluate.text)
        TestApp.click(details.mBinding.tvEvaluate)
        return next(details, EvaluateActivity::class.java)
    }

    @Test
    fun anEvaluationWithStarsAndTextShowsInTheOrdersEvaluationDetails() {
        TestApp.backend.accounts.forPhone(buyerPhone).realCheck = 1
        val seller = TestApp.backend.accounts.forPhone("13700007022")
        // State 3 is the completed state, the one that confirming receipt leads to in the purchase
        // tests.
        val payId = order(TestApp.loggedIn(buyerPhone), seller, state = 3)
        val evaluate = evaluate(payId)

        // a touch between the third and fourth star gives whole stars, as sent
        evaluate.mBinding.myRatingBar.rating = 3.7f
        evaluate.mBinding.edContext.setText("账号和描述一致，卖家很快")
        TestApp.click(evaluate.mBinding.tvCoomit)
        // The evaluation screen finishes itself once the submission succeeds.
        TestApp.waitFor { evaluate.isFinishing }
        // The star count is stored as a string: 3.7 on the bar arrives as "4".
        assertEquals("4", record(payId)["star"])

        EvaluationDetailsActivity.startIntent(app, payId)
        val details = next(null, EvaluationDetailsActivity::class.java)
        val list = details.mBinding.myRecyclerView
        // the list shows its empty view until the evaluation comes: wait for the evaluation's row
        TestApp.waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvContext) != null }
        assertEquals("账号和描述一致，卖家很快", list.getChildAt(0).findViewById<TextView>(R.id.tvContext).text)
        // The row's star view gives the 4 back as a float.
        assertEquals(4f, list.getChildAt(0).findViewById<RatingStarView>(R.id.myRatingBar).rating)
        // The header shows the seller's nickname, not the buyer's.
        assertEquals(seller.nickName, details.mBinding.tvNickName.text)
    }

    @Test
    fun noStarsIsRefusedAndAnOrderIsEvaluatedOnlyOnce() {
        TestApp.backend.accounts.forPhone("13700007023").realCheck = 1
        val payId = order(TestApp.loggedIn("13700007023"), TestApp.backend.accounts.forPhone("13700007024"), state = 3)
        val evaluate = evaluate(payId)
        TestApp.click(evaluate.mBinding.tvCoomit)
        // Refused on screen at once, with no wait.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast())
        assertFalse(evaluate.isFinishing)

        evaluate.mBinding.myRatingBar.rating = 5f
        TestApp.click(evaluate.mBinding.tvCoomit)
        TestApp.waitFor { evaluate.isFinishing }
        // Calls the view model directly because the screen has finished; the second submission,
        // with a different text, goes to TestApp.backend for the same payId.
        evaluate.mViewModel.postSubmitGoodsEvaluate("再评一次", payId, "1")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "该订单已评价" }
        // The first evaluation's "5" is kept.
        assertEquals("5", record(payId)["star"])
    }
}
