/*
 * Follows a purchase order through its states. The buyer sees it in the purchase screen's tabs and
 * details, the seller confirms the account from a chat card, and the buyer confirms receipt until
 * the order is completed. Orders are placed with Orders.order, and the test switches between buyer
 * and seller by logging in again. The purchase screen opened first stays alive and is read again
 * at the end. The other tests cover cancelling an unpaid order, refusing to cancel a paid one, and
 * the real-name check before confirming receipt.
 */
package com.example.tanwanmaoproject.orders

import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.order
import com.example.tanwanmaoproject.orders.Orders.popup
import com.example.tanwanmaoproject.orders.Orders.record
import com.example.tanwanmaoproject.ui.fragment.my.ConfirmAccountSecretActivity
import com.example.tanwanmaoproject.ui.fragment.my.PurchaseOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.BuyCommodityOrderFragment
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.BuyCommodityOrderChildFragment
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiBean
import android.content.Intent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Purchase orders: the order moves from "to be delivered" to "completed"; an unpaid one is cancelled. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    private val buyerPhone = "13700007001"
    private val sellerPhone = "13700007002"

    /** The titles of the orders the purchase screen's tab lists. */
    private fun tab(purchase: PurchaseOrderActivity, index: Int, status: String): List<String> {
        // Switches the page without smooth scrolling, so the tab's fragment comes up directly.
        Orders.fragments<BuyCommodityOrderFragment>(purchase).single().mBinding.planViewPager.setCurrentItem(index, false)
        var child: BuyCommodityOrderChildFragment? = null
        TestApp.waitFor {
            // Several tab fragments can exist at once; the payStatus argument and isResumed pick
            // the page being shown.
            child = Orders.fragments<BuyCommodityOrderChildFragment>(purchase).firstOrNull { it.arguments?.getString("payStatus") == status && it.isResumed }
            child != null
        }
        // child is set inside the first wait, so it is non-null here; this wait is for its list to
        // load.
        TestApp.waitFor { child!!.mBinding.myRecyclerView.adapter!!.itemCount > 0 }
        val list = child!!.mBinding.myRecyclerView
        // Reads the status text of each laid-out row.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStatus).text.toString() }
    }

    private fun details(payId: String): BuyCommodityOrderChildDetailsActivity {
        BuyCommodityOrderChildDetailsActivity.startIntent(app, payId)
        val details = next(null, BuyCommodityOrderChildDetailsActivity::class.java)
        // Waits until the order's details have loaded, since the callers' assertions read them.
        TestApp.waitFor { details.orderPayDetailBean != null }
        return details
    }

    @Test
    fun aBoughtOrderIsDeliveredThenReceivedAndCompleted() {
        val seller = TestApp.backend.accounts.forPhone(sellerPhone)
        TestApp.backend.accounts.forPhone(buyerPhone).realCheck = 1
        val payId = order(TestApp.loggedIn(buyerPhone), seller)

        PurchaseOrderActivity.startIntent(app)
        val purchase = next(null, PurchaseOrderActivity::class.java)
        // Index and payStatus go in pairs: tab 0 carries "" and tab 1 carries "1", and the new
        // order shows in both.
        assertEquals(listOf("待发货"), tab(purchase, 0, ""))
        assertEquals(listOf("待发货"), tab(purchase, 1, "1"))
        assertEquals("待发货", details(payId).mBinding.tvStatus.text)

        // the seller confirms the account and password from the chat card
        TestApp.loggedIn(sellerPhone)
        // The card is built as in ConfirmAccountSecretTest; its account becomes the order's
        // gameAccount.
        val card = Gson().fromJson(Gson().toJson(mapOf("payId" to payId, "jsonContent" to """{"account":"wz10086","accountPwd":"pw123456"}""")),
            MaiJiaQueRenZhangMiBean::class.java)
        val confirm = Robolectric.buildActivity(ConfirmAccountSecretActivity::class.java,
            Intent(app, ConfirmAccountSecretActivity::class.java).putExtra("maiJiaQueRenZhangMiBean", card)).setup().get()
        confirm.mBinding.edPhone.setText("13800138000")
        TestApp.click(confirm.mBinding.tvCommit)
        TestApp.waitFor { confirm.isFinishing }
        assertEquals("wz10086", record(payId)["gameAccount"])

        // Back to the buyer for confirming receipt; the buyer was marked real-name checked above,
        // so no authentication popup comes up.
        TestApp.loggedIn(buyerPhone)
        val details = details(payId)
        // After the confirmation the order's state is 2, shown as to be received.
        assertEquals("待收货", details.mBinding.tvStatus.text)
        TestApp.click(details.mBinding.tvConfirmReceipt)
        TestApp.click(popup(details).findViewById(R.id.tvCenter))
        TestApp.waitFor { details.mBinding.tvStatus.text == "已完成" }
        // The purchase activity from the start is read again; tab 3 carries payStatus "3".
        assertEquals(listOf("已完成"), tab(purchase, 3, "3"))
    }

    @Test
    fun cancellingAnUnpaidOrderMovesItToCancelled() {
        // payState 0 makes the order unpaid.
        val payId = order(TestApp.loggedIn("13700007005"), TestApp.backend.accounts.forPhone(sellerPhone), payState = 0)
        val details = details(payId)
        assertEquals("待付款", details.mBinding.tvStatus.text)

        TestApp.click(details.mBinding.tvCancel)
        TestApp.click(popup(details).findViewById(R.id.tvCenter))
        TestApp.waitFor { details.mBinding.tvStatus.text == "已取消" }
        // Cancelling sets the state to 0.
        assertEquals(0, record(payId)["state"])
    }

    @Test
    fun aPaidOrderCannotBeCancelled() {
        val payId = order(TestApp.loggedIn("13700007006"), TestApp.backend.accounts.forPhone(sellerPhone))
        val details = details(payId)
        // Called on the view model directly; only TestApp.backend's refusal is under test.
        details.mViewModel.postOrderCancenOrder(payId)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "订单已支付，无法取消" }
        // The state stays 1.
        assertEquals(1, record(payId)["state"])
    }

    @Test
    fun anUnverifiedBuyerIsSentToRealNameAuthenticationBeforeConfirmingReceipt() {
        // Unlike the first test, this buyer has no realCheck set.
        val payId = order(TestApp.loggedIn("13700007004"), TestApp.backend.accounts.forPhone(sellerPhone), state = 2)
        val details = details(payId)
        TestApp.click(details.mBinding.tvConfirmReceipt)
        assertEquals("实名认证", popup(details).findViewById<TextView>(R.id.tvTitle).text)
        // The click stops at the popup, and the state is still 2.
        assertTrue(record(payId)["state"] == 2)
    }
}
