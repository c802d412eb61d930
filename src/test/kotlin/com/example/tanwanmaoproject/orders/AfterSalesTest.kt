/*
 * Checks the buyer's after-sales flow on an order in state 2. applyFor opens the order details and
 * moves to the application screen. The test picks a reason from a popup list, adds one file to the
 * screen's image list and submits. It then reads the case screen, its negotiation history and the
 * case list, and finally withdraws the case. Results are checked on screen and in the order record
 * in TestApp.backend, where hasAfSale turns from 0 to 1. The second test shows the reason check
 * runs before any request.
 */
package com.example.tanwanmaoproject.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.order
import com.example.tanwanmaoproject.orders.Orders.popup
import com.example.tanwanmaoproject.orders.Orders.record
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesInformationActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesNegotiationActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesOrdersActivity
import com.example.tanwanmaoproject.ui.fragment.my.ApplyForAfterSalesServiceActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.aftersalesorders.AfterSalesOrdersFragment
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** After-sales: applying with a reason and an image, following the case, withdrawing it. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {
    private val buyerPhone = "13700007011"
    /**
     * A getter, so the account is looked up at each use rather than when the test instance is
     * built.
     */
    private val seller get() = TestApp.backend.accounts.forPhone("13700007012")

    /** The after-sales screen, reached from the order details of a received order. */
    private fun applyFor(payId: String): ApplyForAfterSalesServiceActivity {
        BuyCommodityOrderChildDetailsActivity.startIntent(app, payId)
        val details = next(null, BuyCommodityOrderChildDetailsActivity::class.java)
        // The after-sales button is clicked only once the order's details have loaded.
        TestApp.waitFor { details.orderPayDetailBean != null }
        TestApp.click(details.mBinding.tvAfterSales)
        val apply = next(details, ApplyForAfterSalesServiceActivity::class.java)
        // Waits for the postStsTokenSuccess value the screen requests on opening, so typing and
        // submitting don't overlap that request.
        TestApp.waitFor { apply.mViewModel.postStsTokenSuccess.value != null }
        apply.mBinding.edExplain.setText("登录后发现账号已被找回")
        return apply
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Requires every adapter item to have a laid-out row, and at least one row, so the map
        // below reads all rows; an empty list never satisfies this.
        TestApp.waitFor { list.childCount == list.adapter!!.itemCount && list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun aCaseAppliedForWithAReasonAndAnImageIsListedFollowedAndWithdrawn() {
        TestApp.backend.accounts.forPhone(buyerPhone).realCheck = 1
        // State 2 is the state the seller's account confirmation leaves an order in.
        val payId = order(TestApp.loggedIn(buyerPhone), seller, state = 2)
        val apply = applyFor(payId)

        TestApp.click(apply.mBinding.clReasonForApplication)
        // The reasons popup fills its list asynchronously; findViewById may give null before the
        // list exists, which counts as zero rows.
        TestApp.waitFor { popup(apply).findViewById<RecyclerView>(R.id.myRecyclerView)?.childCount ?: 0 > 0 }
        val reasons = popup(apply).findViewById<RecyclerView>(R.id.myRecyclerView)
        TestApp.click(reasons.getChildAt(0))
        // popup is looked up again each time, because the top child of the content may change
        // between clicks.
        TestApp.click(popup(apply).findViewById(R.id.tvCenter))
        assertEquals("账号被找回", apply.mBinding.tvReasonForApplication.text)
        // the picker's result: one screenshot
        apply.myList.add(0, File(app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        TestApp.click(apply.mBinding.tvCommit)
        // peek leaves the intent on the queue for next to take on the following line.
        TestApp.waitFor(15000) { shadowOf(apply).peekNextStartedActivity() != null }

        val info = next(apply, AfterSalesInformationActivity::class.java)
        TestApp.waitFor { info.mBinding.tvStatus.text == "处理中" }
        assertEquals("账号被找回", info.mBinding.tvReason.text)
        assertEquals(1, info.mBinding.myImageRecyclerView.adapter!!.itemCount)
        // The order record now carries the after-sales flag, so the case reached TestApp.backend.
        assertEquals(1, record(payId)["hasAfSale"])

        TestApp.click(info.mBinding.tvNegotiationHistory)
        val talk = next(info, AfterSalesNegotiationActivity::class.java)
        assertEquals(listOf("买方提交凭证"), texts(talk.mBinding.myRecyclerView, R.id.tvNickName))

        // The list screen is opened from the application, so next takes its intent from the
        // application's queue.
        AfterSalesOrdersActivity.startIntent(app, "1")
        val cases = next(null, AfterSalesOrdersActivity::class.java)
        val inProgress = Orders.fragments<AfterSalesOrdersFragment>(cases).first { it.arguments?.getString("oderType") == "0" }
        assertEquals(listOf("处理中"), texts(inProgress.mBinding.myRecyclerView, R.id.tvStatus))

        // The case screen from earlier is still live, so the withdrawal runs on it and its status
        // text updates in place.
        TestApp.click(info.mBinding.tvCancel)
        TestApp.click(popup(info).findViewById(R.id.tvCenter))
        TestApp.waitFor { info.mBinding.tvStatus.text == "已撤销" }
    }

    @Test
    fun aMissingReasonIsRefusedAndNothingIsSent() {
        TestApp.backend.accounts.forPhone("13700007013").realCheck = 1
        val payId = order(TestApp.loggedIn("13700007013"), seller, state = 2)
        val apply = applyFor(payId)
        apply.myList.add(0, File(app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(1)) }.path)

        TestApp.click(apply.mBinding.tvCommit)
        // Checked right after the click with no wait: the refusal is synchronous, and the record
        // below shows the flag still at 0.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast())
        assertEquals(0, record(payId)["hasAfSale"])
    }
}
