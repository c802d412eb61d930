/*
 * Runs the message tab of the app under Robolectric against TestApp.backend, reading and changing
 * the backend's accounts and orders directly. Screens the app starts are not launched: each is
 * built from the intent Robolectric recorded on the starting activity or on the application, and
 * then set up. The companion helpers chain together. messageTab starts the app from its splash
 * screen with the stored user, chatRow waits for a peer's conversation row in that tab, and
 * chatFromTheMessageTab clicks the row and builds the chat. Results arrive asynchronously, so each
 * check polls with TestApp.waitFor instead of reading once.
 */
package com.example.tanwanmaoproject.service

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.ConversationAdapter
import com.example.tanwanmaoproject.adapter.TransactionMessageAdapter
import com.example.tanwanmaoproject.home.HomeData
import com.example.tanwanmaoproject.orders.Orders
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.SplashActivity
import com.example.tanwanmaoproject.ui.fragment.MessageFragment
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.message.TransactionMessageActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/** The message tab: the unread count, the transaction messages, the order a message names; the chats. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    /** The seller confirms the account and password, as the seller's app sends it. */
    private fun sellerConfirms(seller: Account, payId: String) {
        // The confirmation is posted straight over HTTP rather than through a screen, because the
        // logged-in user is the buyer, not the seller.
        val connection = URL(TestApp.backend.baseUrl() + "cat/v1/postOrderSellUserConfirmAcc").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The backend's newToken gives the seller a fresh token and drops any token the seller
        // held, so this request always carries a token the backend knows.
        connection.setRequestProperty("Authorization", TestApp.backend.accounts.newToken(seller))
        connection.setRequestProperty("Content-Type", "application/json")
        // payId ties the confirmation to the order that Orders.order created; the phone is sent
        // empty.
        connection.outputStream.use { it.write("""{"payId":"$payId","gameAccount":"a1","gamePwd":"p1","phone":""}""".toByteArray()) }
        // Only the code field is checked, as a substring of the raw body. A refused confirmation
        // therefore fails here, rather than later as a timeout on the unread count.
        assertTrue(connection.inputStream.reader().readText().contains("\"code\":200"))
    }

    @Test
    fun anOrderChangeRaisesTheUnreadCountListsTheMessageAndOpensTheOrder() {
        // The seller is only created from its phone and never logged in; loggedIn makes the buyer
        // the app's stored user, so the tab shows the buyer's messages.
        val seller = TestApp.backend.accounts.forPhone("13900100009")
        val account = TestApp.loggedIn("13900100001")
        val payId = Orders.order(account, seller)
        sellerConfirms(seller, payId)
        val tab = messageTab()
        // The count loads asynchronously, so it is awaited; "1" is the single message the
        // confirmed order is expected to raise.
        TestApp.waitFor { tab.mBinding.myTransactionMessage.tvTransactionMessageNumber.text.toString() == "1" }

        TestApp.click(tab.mBinding.myTransactionMessage.llTop)
        // The click only records an intent. Building TransactionMessageActivity from it with
        // setup() runs it to resume, and that is when it loads its list.
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        val messages = Robolectric.buildActivity(TransactionMessageActivity::class.java, next).setup().get()
        val adapter = messages.mBinding.myRecyclerView.adapter as TransactionMessageAdapter
        TestApp.waitFor { adapter.data.isNotEmpty() }
        assertEquals("卖家已发货", adapter.data[0].title)

        // Clicking the first row must start the details screen of the very order this test
        // created, with its payId in the "id" extra.
        TestApp.click(HelpTest.itemAt(messages.mBinding.myRecyclerView, 0))
        val order = shadowOf(messages).nextStartedActivity
        assertEquals(BuyCommodityOrderChildDetailsActivity::class.java.name, order.component!!.className)
        assertEquals(payId, order.getStringExtra("id"))

        // Back on the tab, the message shown is read.
        tab.onResume()
        // onResume is called by hand so that the tab reloads its count; with no unread message the
        // count text is empty, not "0".
        TestApp.waitFor { tab.mBinding.myTransactionMessage.tvTransactionMessageNumber.text.isEmpty() }
    }

    /** Sends text in the chat and waits until it shows. */
    private fun say(chat: TUIC2CChatActivity, text: String) {
        // The item count is read before sending, so the wait ends on exactly one new row and not
        // on rows already listed, such as the goods card.
        val list = chat.findViewById<RecyclerView>(R.id.chat_message_list)
        val count = list.adapter!!.itemCount
        chat.findViewById<EditText>(R.id.chat_input).setText(text)
        TestApp.click(chat.findViewById(R.id.chat_send))
        TestApp.waitFor { list.adapter!!.itemCount == count + 1 }
    }

    @Test
    fun aBuyerWritesFromGoodsDetailsAndTheSellerAnswersFromTheMessageTab() {
        val seller = TestApp.backend.accounts.forPhone("13900100011")
        // Lists goods for the seller and keeps their id, which GoodsDetailsActivity is opened
        // with.
        val goodsId = HomeData.goods(seller, "17", "和平精英战神号")
        // realCheck is set on the buyer's account before loggedIn, so the user the app stores
        // already carries it.
        TestApp.backend.accounts.forPhone("13900100012").realCheck = 1
        val buyer = TestApp.loggedIn("13900100012")
        // the buyer starts the app, which logs into IM
        messageTab()
        // startIntent is given the application, so the intent is recorded on Orders.app; that is
        // where the chat intent is awaited next.
        GoodsDetailsActivity.startIntent(Orders.app, goodsId)
        val details = Orders.next(null, GoodsDetailsActivity::class.java)
        TestApp.waitFor { details.mBinding.tvGoodName.text == "和平精英战神号" }
        TestApp.click(details.mBinding.tvChat)
        // peekNextStartedActivity leaves the intent queued, so Orders.next can still take it
        // afterwards.
        TestApp.waitFor { shadowOf(Orders.app).peekNextStartedActivity() != null }
        val chat = Orders.next(null, TUIC2CChatActivity::class.java)
        // the goods card goes first
        TestApp.waitFor { chat.findViewById<RecyclerView>(R.id.chat_message_list).adapter!!.itemCount == 1 }
        say(chat, "还在吗？")

        // The stored user switches to the seller. messageTab then starts the app again, so it logs
        // into IM as the seller.
        TestApp.loggedIn("13900100011")
        val tab = messageTab()
        val row = chatRow(tab, buyer)
        assertEquals("还在吗？", row.findViewById<TextView>(R.id.tvContent).text.toString())
        // The unread count is 2: the goods card plus the question the buyer sent.
        assertEquals("2", row.findViewById<TextView>(R.id.tvUnReadCount).text.toString())
        // The same tab is passed in, so the chat is opened from it rather than from a second start
        // of the app.
        say(chatFromTheMessageTab(buyer, tab).get(), "在的")

        // Back on the tab: the answer is the last message, and the chat is read.
        tab.onResume()
        val answered = chatRow(tab, buyer)
        assertEquals("在的", answered.findViewById<TextView>(R.id.tvContent).text.toString())
        // A read chat hides its count entirely (GONE) rather than showing 0.
        assertEquals(View.GONE, answered.findViewById<View>(R.id.tvUnReadCount).visibility)
    }

    companion object {
        /** The 消息 tab, from the app's start with the stored user (the fast login at start logs into IM). */
        fun messageTab(): MessageFragment {
            // The splash screen finishes once its start-up work is done, and its next started
            // intent is the one MainActivity is built from.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            TestApp.waitFor { splash.isFinishing }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            // Clicking the tab label adds the tab's fragment under tag "3"; the cast fails if that
            // tag holds any other fragment.
            TestApp.click(main.mBinding.tvMessage)
            return main.supportFragmentManager.findFragmentByTag("3") as MessageFragment
        }

        /** The row of the chat with peer, once the tab lists it. */
        fun chatRow(tab: MessageFragment, peer: Account): View {
            val adapter = tab.mBinding.myRecyclerView.adapter as ConversationAdapter
            // Rows are matched by userID against the peer's uid. The position is looked up only
            // after the wait, because the list can change while conversations arrive.
            TestApp.waitFor { adapter.data.any { it.userID == peer.uid } }
            return HelpTest.itemAt(tab.mBinding.myRecyclerView, adapter.data.indexOfFirst { it.userID == peer.uid })
        }

        /** The one message of the chat with peer, opened from the 消息 tab, laid out as the list shows it. */
        fun onlyMessage(peer: Account): View {
            val list = chatFromTheMessageTab(peer).get().findViewById<RecyclerView>(R.id.chat_message_list)
            // Waits until the chat lists exactly one message, so a check of that row can't run
            // against an empty or still-filling list.
            TestApp.waitFor { list.adapter!!.itemCount == 1 }
            return HelpTest.itemAt(list, 0)
        }

        /** The chat with peer as the stored user opens it: the 消息 tab (by default from the app's start), its row. */
        fun chatFromTheMessageTab(peer: Account, tab: MessageFragment = messageTab()): ActivityController<TUIC2CChatActivity> {
            TestApp.click(chatRow(tab, peer))
            // A click on the row records the chat intent on the application, not on the tab's
            // activity, which is why Orders.app is asked for it.
            return Robolectric.buildActivity(TUIC2CChatActivity::class.java, shadowOf(Orders.app).nextStartedActivity).setup()
        }
    }
}
