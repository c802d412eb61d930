package com.example.tanwanmaoproject.buying

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.TestApp.waitFor
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.WaitingForPaymentFromTheRecyclerActivity
import com.example.tanwanmaoproject.service.H5BridgeTest
import com.example.tanwanmaoproject.service.MessageTest
import com.tencent.qcloud.tuicore.util.SpConstant
import com.example.tanwanmaoproject.ui.fragment.home.CashierActivity
import com.example.tanwanmaoproject.ui.fragment.home.PaymentStatusActivity
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.example.tanwanmaoproject.ui.fragment.home.RentNumberConfirmOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.PurchaseOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Buying and renting an account: confirm order, cashier, paying, the payment status. */
@RunWith(RobolectricTestRunner::class)
class BuyingTest {
    private val market = TestApp.backend.market

    /** A goods of another user on sale, as publishing keeps it. */
    private fun goods(goodsType: Int, vararg fields: Pair<String, Any>): String {
        val seller = TestApp.backend.accounts.forPhone("13900005099")
        val id = market.newId()
        // goodsState 1 means on sale; after a paid purchase the first test expects 2. The extra
        // fields are spread last, so a field given twice keeps the caller's value.
        market.goods[id] = mutableMapOf("id" to id, "goodsId" to id, "merId" to seller.uid, "merName" to seller.nickName,
            "goodsType" to goodsType, "goodsState" to 1, "goodsTitle" to "王者荣耀 V10 全英雄", "imgs" to "", *fields)
        return id
    }

    private fun buyer(phone: String, balance: String): Account =
        TestApp.loggedIn(phone).also { it.balance = balance }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // Fails the test when a different screen was started. It then builds the screen from the
        // same Intent so its extras arrive. nextStartedActivity removes the Intent, so a later
        // call sees the one after it.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        // Robolectric lays out no rows until the list is measured. An exact 1080-pixel width with
        // unbounded height lays out every row, so the holder for the position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** A screen started as goods details starts it (from the main screen here). */
    private fun <T : Activity> opened(cls: Class<T>, start: (Activity) -> Unit): T {
        // A fresh MainActivity gives the static startIntent a real activity to start from, so next
        // can read the Intent from it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        start(main)
        return next(main, cls).get()
    }

    /** Goods details' Buy now: the confirm screen with its totals, then the cashier with its channels. */
    private fun confirmAndOpenCashier(goodsId: String): ActivityController<CashierActivity> {
        val confirm = opened(PurchaseNumberConfirmOrderActivity::class.java) {
            PurchaseNumberConfirmOrderActivity.startIntent(it, goodsId, goodsId)
        }
        val covers = confirm.mBinding.myInsureRecyclerView
        // The cover list has loaded once it shows three rows.
        waitFor { (covers.adapter?.itemCount ?: 0) == 3 }
        click(confirm.mBinding.tvPay)
        val cashier = next(confirm, CashierActivity::class.java)
        // The four channels are rows 0 to 3. The tests below use them as Alipay, QR code, ChinaUMS
        // and balance.
        waitFor { cashier.get().mBinding.rcPayType.adapter!!.itemCount == 4 }
        return cashier
    }

    /** Chooses the channel (the balance is the last row) and pays. */
    private fun pay(cashier: CashierActivity, row: Int) {
        clickItem(cashier.mBinding.rcPayType, row)
        click(cashier.mBinding.tvPay)
    }

    /** The confirm screen's pay button, then the cashier paying from the balance (its last row). */
    private fun payFromTheBalance(confirm: Activity, payButton: View): CashierActivity {
        click(payButton)
        val cashier = next(confirm, CashierActivity::class.java).get()
        waitFor { cashier.mBinding.rcPayType.adapter!!.itemCount == 4 }
        pay(cashier, 3)
        // The status screen is started only after the payment request answers. peek leaves the
        // Intent for next to consume.
        waitFor { shadowOf(cashier).peekNextStartedActivity() != null }
        return cashier
    }

    /**
     * single fails unless exactly one order refers to the goods, which is why each test creates
     * its own goods.
     */
    private fun orderOf(goodsId: String) = market.orders.values.single { it["goodsId"] == goodsId }

    @Test
    fun buyingWithTheBalancePaysTheTotalWithTheChosenCover() {
        val buyer = buyer("13900005001", "500.00")
        // the seller's 30-day cover is not permanent: the buyer still chooses one
        val goodsId = goods(1, "price" to "100.00", "permCoverId" to "1")
        val confirm = opened(PurchaseNumberConfirmOrderActivity::class.java) {
            PurchaseNumberConfirmOrderActivity.startIntent(it, goodsId, goodsId)
        }
        val covers = confirm.mBinding.myInsureRecyclerView
        waitFor { (covers.adapter?.itemCount ?: 0) == 3 && confirm.mBinding.tvServicePrice.text.isNotEmpty() }
        assertEquals("无包赔保障", confirm.mBinding.tvEnsure.text.toString())
        // price 100.00 + rebinding fee 3.00; the permanent cover adds 5% of the price
        assertEquals("100.00", confirm.mBinding.tvOrderPrice.text.toString())
        // The total is 103.00 = 100.00 + 3.00 while the default cover row, which adds nothing, is
        // chosen.
        assertEquals("103.00", confirm.mBinding.tvPrice.text.toString())
        clickItem(covers, 2)
        // Choosing row 2, the permanent cover, gives 103.00 + 5.00 = 108.00.
        assertEquals("108.00", confirm.mBinding.tvPrice.text.toString())

        // with the transfer agreement unticked the order goes no further
        click(confirm.mBinding.llTransferAgreement)
        click(confirm.mBinding.tvPay)
        assertEquals("请同意账号转让协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(confirm).nextStartedActivity)
        click(confirm.mBinding.llTransferAgreement)
        click(confirm.mBinding.tvPay)
        val cashier = next(confirm, CashierActivity::class.java).get()
        val channels = cashier.mBinding.rcPayType
        waitFor { channels.adapter!!.itemCount == 4 }
        // The cashier shows the same total that the confirm screen computed.
        assertEquals("108.00", cashier.mBinding.tvPrice1.text.toString())
        pay(cashier, 3)
        waitFor { shadowOf(cashier).peekNextStartedActivity() != null }

        val status = next(cashier, PaymentStatusActivity::class.java).get()
        assertEquals(View.VISIBLE, status.mBinding.clPaymentSucceeded.visibility)
        assertEquals(View.GONE, status.mBinding.clPaymentFailed.visibility)
        // Both earlier screens close once the payment succeeds.
        assertTrue(cashier.isFinishing && confirm.isFinishing)
        // 500.00 − 108.00 = 392.00.
        assertEquals("392.00", buyer.balance)
        val order = orderOf(goodsId)
        // The stored order must carry the buyer, payState 1, state 1 and the 108.00 total that the
        // screens showed.
        assertEquals(listOf(buyer.uid, 1, 1, "108.00"), listOf(order["buyerId"], order["payState"], order["state"], order["orderAmt"]))
        // Paying takes the goods off sale, moving goodsState from 1 to 2.
        assertEquals(2, market.goods[goodsId]!!["goodsState"])

        click(status.mBinding.tvViewOrder)
        // The order list opens on the tab at index "0".
        assertEquals("0", next(status, PurchaseOrderActivity::class.java).intent.getStringExtra("itemChoseIndex"))
    }

    @Test
    fun goodsTheSellerCoveredOffersNoCoverChoiceAndExplainsTheClaim() {
        buyer("13900005006", "0.00")
        // With permCoverId "2" the seller's cover is permanent, unlike "1" in the first test.
        val goodsId = goods(1, "price" to "100.00", "permCoverId" to "2")
        val confirm = opened(PurchaseNumberConfirmOrderActivity::class.java) {
            PurchaseNumberConfirmOrderActivity.startIntent(it, goodsId, goodsId)
        }
        // 103.00 is the price plus the 3.00 fee, with nothing added for a cover.
        waitFor { confirm.mBinding.tvPrice.text.toString() == "103.00" }
        assertEquals("永久包赔", confirm.mBinding.tvEnsure.text.toString())
        // The cover choice row is hidden.
        assertEquals(View.GONE, confirm.mBinding.clItem2.visibility)

        click(confirm.mBinding.clSettlementOfClaim)
        // The claim explanation opens as a popup with a tvCancel button. After cancelling, no such
        // view is left in the window.
        click(confirm.findViewById<View>(R.id.tvCancel)!!)
        assertNull(confirm.findViewById<View>(R.id.tvCancel))
    }

    @Test
    fun notEnoughBalanceIsRefusedAndNothingIsPaid() {
        val buyer = buyer("13900005002", "50.00")
        val goodsId = goods(1, "price" to "100.00")
        var cashier = confirmAndOpenCashier(goodsId).get()
        // below the order amount the cashier itself refuses
        pay(cashier, 3)
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(cashier).nextStartedActivity)

        // enough for the price but not for the fee: the cashier checks the shown total
        buyer.balance = "101.00"
        cashier = confirmAndOpenCashier(goodsId).get()
        // Clears the first attempt's toast, so the next assertion can only pass on a new one.
        ShadowToast.reset()
        pay(cashier, 3)
        // 101.00 covers the 100.00 price but not the 103.00 total.
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(cashier).nextStartedActivity)
        assertEquals("101.00", buyer.balance)
        // No order was created, and the goods stays on sale at goodsState 1.
        assertTrue(market.orders.values.none { it["goodsId"] == goodsId })
        assertEquals(1, market.goods[goodsId]!!["goodsState"])
    }

    @Test
    fun alipayFailsAndTheStatusScreenSaysNotPaid() {
        buyer("13900005003", "500.00")
        val goodsId = goods(1, "price" to "100.00")
        val cashier = confirmAndOpenCashier(goodsId).get()
        // Row 0 is Alipay.
        pay(cashier, 0)
        // Alipay's own SDK answers on its thread: no Alipay app here
        waitFor(20000) { shadowOf(cashier).peekNextStartedActivity() != null }
        val status = next(cashier, PaymentStatusActivity::class.java).get()
        assertEquals(View.VISIBLE, status.mBinding.clPaymentFailed.visibility)
        // The order's state is awaited rather than read at once, because it reaches 0
        // asynchronously.
        waitFor { orderOf(goodsId)["state"] == 0 }
        assertEquals(0, orderOf(goodsId)["payState"])
        // byPhone reads the stored account, whose balance has not changed.
        assertEquals("500.00", TestApp.backend.accounts.byPhone("13900005003").balance)
    }

    @Test
    fun qrCodeAndChinaUmsPaymentsStayUnpaidUntilTheChannelSaysPaid() {
        buyer("13900005004", "500.00")
        val qrGoods = goods(1, "price" to "100.00")
        var cashier = confirmAndOpenCashier(qrGoods)
        // Row 1, the QR channel, shows a dialog containing ivRenZhen instead of leaving the
        // cashier.
        pay(cashier.get(), 1)
        waitFor { cashier.get().findViewById<View>(R.id.ivRenZhen) != null }
        // The payment record reaches payState "1" while the order stays at payState 0: created but
        // not paid.
        waitFor { orderOf(qrGoods)["payId"].let { market.payments[it]?.get("payState") == "1" } }
        assertEquals(0, orderOf(qrGoods)["payState"])
        assertNull(shadowOf(cashier.get()).nextStartedActivity)

        val umsGoods = goods(1, "price" to "100.00")
        cashier = confirmAndOpenCashier(umsGoods)
        // Row 2 is ChinaUMS. Its plugin keeps the pending request, whose payData carries the pay
        // id and the 103.00 total.
        pay(cashier.get(), 2)
        waitFor { market.orders.values.any { it["goodsId"] == umsGoods } }
        val payId = orderOf(umsGoods)["payId"]
        waitFor { UnifyPayPlugin.getInstance(cashier.get()).pending?.payData == "pay_id=$payId&total_amount=103.00" }
        // back on the cashier it asks for the result: still unpaid
        cashier.pause().resume()
        waitFor { cashier.get().mViewModel.postQryPayResultSuccess.value?.payId == payId }
        // A query result with payState "1" is treated as unpaid, so no screen opens.
        assertEquals("1", cashier.get().mViewModel.postQryPayResultSuccess.value!!.payState)
        assertEquals(0, orderOf(umsGoods)["payState"])
        assertNull(shadowOf(cashier.get()).nextStartedActivity)

        // the channel reports it paid: the next time the result is shown
        market.payments[payId]!!["payState"] = "2"
        // This resume reads payState "2" and opens the status screen.
        cashier.pause().resume()
        waitFor { shadowOf(cashier.get()).peekNextStartedActivity() != null }
        val status = next(cashier.get(), PaymentStatusActivity::class.java).get()
        assertEquals(View.VISIBLE, status.mBinding.clPaymentSucceeded.visibility)
        // The order is marked paid only now.
        assertEquals(1, orderOf(umsGoods)["payState"])
    }

    @Test
    fun rentingADayPackageWithTheBalanceStartsAPaidRental() {
        val renter = buyer("13900005005", "300.00")
        // With the overnight and weekly prices at 0.00, three packages are listed: hourly,
        // ten-hour and day.
        val goodsId = goods(3, "price" to "8.00", "startHireLen" to 2, "eveningHirePrice" to "0.00",
            "tenHourPrice" to "50.00", "dayHirePrice" to "100.00", "weekHirePrice" to "0.00")
        val confirm = opened(RentNumberConfirmOrderActivity::class.java) {
            RentNumberConfirmOrderActivity.startIntent(it, goodsId)
        }
        val packages = confirm.mBinding.myInsureRecyclerView
        waitFor { (packages.adapter?.itemCount ?: 0) == 3 }
        // hourly at the two-hour minimum, then the day package (no overnight one, so it's third)
        assertEquals("16.00", confirm.mBinding.tvPrice.text.toString())
        clickItem(packages, 2)
        // The day package costs its flat 100.00, with no fee added.
        assertEquals("100.00", confirm.mBinding.tvPrice.text.toString())

        val cashier = payFromTheBalance(confirm, confirm.mBinding.tvPay)
        val status = next(cashier, PaymentStatusActivity::class.java).get()
        assertEquals(View.VISIBLE, status.mBinding.clPaymentSucceeded.visibility)
        assertTrue(confirm.isFinishing)
        // 300.00 − 100.00 = 200.00.
        assertEquals("200.00", renter.balance)
        val order = orderOf(goodsId)
        // The day package is stored as 24 hours, hireType "3" and state 4, at its 100.00 price.
        assertEquals(listOf(1, 4, 24, "3", "100.00"), listOf(order["payState"], order["state"], order["hireHour"], order["hireType"], order["orderAmt"]))
    }

    /** A goods whose seller accepted the recycler's quote of 300.00 (one of two) on the recycling pages. */
    private fun quoted(recycler: Account): String {
        val goodsId = goods(1, "price" to "500.00", "gameName" to "王者荣耀", "gameAreaName" to "微信区")
        // Accepts the recycler's 300.00 quote and sets the quote count to 2, which the confirm
        // screen then shows.
        market.acceptQuote(goodsId, recycler, "300.00", 2)
        return goodsId
    }

    /** The goods' recycling page, as the quote cards in the chat open it. */
    private fun recyclePage(goodsId: String): NewWebViewActivity {
        // The page is started from the application context, so it is built from the Intent the
        // application recorded.
        NewWebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Recycle_details_URL + goodsId)
        return Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The one card of the chat with peer, as the logged-in user opens it from the message tab. */
    private fun chatCard(peer: Account): View {
        val card = MessageTest.onlyMessage(peer)
        assertEquals("300.00", card.findViewById<TextView>(R.id.tvPrice).text.toString())
        return card
    }

    @Test
    fun theRecyclerPaysTheQuoteTheSellerAccepted() {
        val recycler = buyer("13900005011", "1000.00")
        val goodsId = quoted(recycler)
        // the card the accepted quote sent the recycler
        click(chatCard(TestApp.backend.accounts.forPhone("13900005099")).findViewById(R.id.clDetail))
        // Clicking the card starts the confirm screen through the application, so the Intent is
        // read from the application's shadow.
        val confirm = Robolectric.buildActivity(PurchaseNumberConfirmOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // the quote + 10% platform fee 30.00 + permanent cover 15.00
        waitFor { confirm.mBinding.tvPrice.text.toString() == "345.00" }
        // Shows the quote count that was passed to acceptQuote.
        assertEquals("2位回收商报价", confirm.mBinding.tvExplain.text.toString())

        payFromTheBalance(confirm, confirm.mBinding.tvPay)
        // 1000.00 − 345.00 = 655.00.
        assertEquals("655.00", recycler.balance)
        // goodsAmt keeps the 300.00 quote, and orderAmt the total with the fee and cover.
        assertEquals(listOf(recycler.uid, "300.00", "345.00"), orderOf(goodsId).let { listOf(it["buyerId"], it["goodsAmt"], it["orderAmt"]) })
    }

    @Test
    fun theSellerWaitsForTheRecyclerAndWithdrawingTheQuoteLeavesNothingToPay() {
        val recycler = buyer("13900005012", "1000.00")
        // Logging in as the seller replaces the recycler's stored login, so the seller is the
        // current user.
        TestApp.loggedIn("13900005099")
        val goodsId = quoted(recycler)
        // the card the accepted quote sent the seller
        click(chatCard(recycler).findViewById(R.id.clDetail))
        val web = Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The card opens the recycling-details page for this goods.
        assertEquals(SpConstant.Recycle_details_URL + goodsId, web.intent.getStringExtra("webUrl"))
        // Triggers the page's waitingForPaymentFromTheRecycler call, which starts the waiting
        // screen.
        H5BridgeTest.tapPageButton(web, "waitingForPaymentFromTheRecycler")
        val waiting = next(web, WaitingForPaymentFromTheRecyclerActivity::class.java).get()
        // what the seller gets: the quote less the rebinding fee of 3%
        waitFor { waiting.mBinding.tvPrice1.text.toString() == "291.00" }

        // Here the agreement starts unticked, so the first attempt only shows the toast.
        click(waiting.mBinding.tvPay)
        assertEquals("确认报价即代表您已阅读并确认签署勾选", ShadowToast.getTextOfLatestToast())
        click(waiting.mBinding.llTransferAgreement)
        click(waiting.mBinding.tvPay)
        waitFor { waiting.isFinishing }
        // Confirming withdraws the accepted quote, so no quotes remain.
        assertTrue(market.quotes.isEmpty())

        // Back as the recycler: opening the confirm screen for this goods with the extra argument
        // 2 now shows the error instead of a price.
        TestApp.loggedIn("13900005012")
        val confirm = opened(PurchaseNumberConfirmOrderActivity::class.java) {
            PurchaseNumberConfirmOrderActivity.startIntent(it, goodsId, goodsId, 2)
        }
        waitFor { confirm.mBinding.tvErrorMessage.text.toString() == "回收报价不存在" }
    }

    @Test
    fun theSellersTransactionButtonOnThePageWithdrawsTheAcceptedQuote() {
        // The recycler only has to exist; nobody logs in as it here.
        val recycler = TestApp.backend.accounts.forPhone("13900005013")
        TestApp.loggedIn("13900005099")
        val goodsId = quoted(recycler)
        val web = recyclePage(goodsId)
        // The page's onTransaction button leads to the same waiting screen.
        H5BridgeTest.tapPageButton(web, "onTransaction")
        val waiting = next(web, WaitingForPaymentFromTheRecyclerActivity::class.java).get()

        click(waiting.mBinding.llTransferAgreement)
        click(waiting.mBinding.tvPay)
        waitFor { waiting.isFinishing }
        // Confirming removes this goods' quote from the store.
        assertNull(market.quotes[goodsId])
    }
}
