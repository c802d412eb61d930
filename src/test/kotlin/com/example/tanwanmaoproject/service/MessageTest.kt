package com.example.tanwanmaoproject.service

import backend.Account
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.TransactionMessageAdapter
import com.example.tanwanmaoproject.orders.Orders
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.MessageFragment
import com.example.tanwanmaoproject.ui.fragment.message.TransactionMessageActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The message tab: the unread count, the transaction messages, the order a message names. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    /** The seller confirms the account and password, as the seller's app sends it. */
    private fun sellerConfirms(seller: Account, payId: String) {
        val connection = URL(TestApp.backend.baseUrl() + "cat/v1/postOrderSellUserConfirmAcc").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", TestApp.backend.accounts.newToken(seller))
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"payId":"$payId","gameAccount":"a1","gamePwd":"p1","phone":""}""".toByteArray()) }
        assertTrue(connection.inputStream.reader().readText().contains("\"code\":200"))
    }

    @Test
    fun anOrderChangeRaisesTheUnreadCountListsTheMessageAndOpensTheOrder() {
        val seller = TestApp.backend.accounts.forPhone("13900100009")
        val account = TestApp.loggedIn("13900100001")
        val payId = Orders.order(account, seller)
        sellerConfirms(seller, payId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        TestApp.click(main.mBinding.tvMessage)
        val tab = main.supportFragmentManager.findFragmentByTag("3") as MessageFragment
        TestApp.waitFor { tab.mBinding.tvUnReadCount.text.toString() == "1" }

        TestApp.click(tab.mBinding.llTransactionMessage)
        val next = shadowOf(main).nextStartedActivity
        val messages = Robolectric.buildActivity(TransactionMessageActivity::class.java, next).setup().get()
        val adapter = messages.mBinding.myRecyclerView.adapter as TransactionMessageAdapter
        TestApp.waitFor { adapter.data.isNotEmpty() }
        assertEquals("卖家已发货", adapter.data[0].title)

        TestApp.click(HelpTest.itemAt(messages.mBinding.myRecyclerView, 0))
        val order = shadowOf(messages).nextStartedActivity
        assertEquals(BuyCommodityOrderChildDetailsActivity::class.java.name, order.component!!.className)
        assertEquals(payId, order.getStringExtra("id"))

        // Back on the tab, the message shown is read.
        tab.onResume()
        TestApp.waitFor { tab.mBinding.tvUnReadCount.text.isEmpty() }
    }
}
