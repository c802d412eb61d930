/*
 * Drives the chat screens end to end under Robolectric: each test seeds accounts, goods or orders
 * in TestApp's backend, logs one user into both the app and IM, then pushes custom cards through
 * TIMServer or opens the chat the way the app does. The helpers follow a fixed path: user logs in,
 * goods registers a listing and returns its id, openChat or MessageTest.chatFromTheMessageTab
 * yields the chat activity, and rows forces the message list to lay out so its row views can be
 * read and clicked. Navigation is checked by reading the next started intent and its extras.
 */
package com.example.tanwanmaoproject.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.service.H5BridgeTest
import com.example.tanwanmaoproject.service.MessageTest
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.fragment.message.ChatSelectProductListActivity
import com.example.tanwanmaoproject.ui.viewmodel.ChatSelectProductListViewModel
import com.tencent.imsdk.v2.TIMServer
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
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

/** The chat: opening it about a goods, sending my goods into it, the order cards, blocking and reporting. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * The Robolectric application; IM login runs against it, and several tests read the next
     * started intent from its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Logged in to the app and to IM, as the app's login does. */
    private fun user(phone: String): Account {
        val account = TestApp.loggedIn(phone)
        TUILogin.login(app, 0, account.uid, "sig-" + account.uid, object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String) {}
        })
        return account
    }

    /**
     * Puts a listing straight into the backend's goods map under a fresh id from newId, with the
     * price used for both orderFee and orderPrice and the game fixed to 王者荣耀, and returns that id.
     * Callers pass the id through toInt, so it must stay numeric.
     */
    private fun goods(merId: String, title: String, price: String): String {
        val id = TestApp.backend.market.newId()
        TestApp.backend.market.goods[id] = mutableMapOf<String, Any>(
            "id" to id, "merId" to merId, "goodsTitle" to title, "gameName" to "王者荣耀", "imgs" to "",
            "orderFee" to price, "orderPrice" to price, "goodsType" to 1, "goodsState" to 1
        )
        return id
    }

    /** Opens the chat as goods details and the recycling page do (ContactStartChatUtils). */
    private fun openChat(peer: Account, goodsId: String): ActivityController<TUIC2CChatActivity> {
        ContactStartChatUtils.startChatActivity(peer.uid, 1, peer.nickName, "", goodsId)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup()
    }

    /**
     * Waits until the adapter holds exactly count items, then forces a 1080 by 5000 pixel measure
     * and layout, because a RecyclerView that has not been laid out has no view holders and
     * findViewHolderForAdapterPosition returns null. A row that falls below 5000 pixels would also
     * come back null and fail on the !!.
     */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        TestApp.waitFor { list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * jsonContent is itself JSON but is embedded as a JSON string, so Gson quotes and escapes it:
     * for {"time":30} the body carries "jsonContent":"{\"time\":30}", and an empty jsonContent
     * becomes "" rather than being left out.
     */
    private fun card(msgType: String, payId: String, jsonContent: String) =
        """{"msgType":"$msgType","payId":"$payId","jsonContent":${com.google.gson.Gson().toJson(jsonContent)}}"""

    @Test
    fun chatAboutAGoodsShowsItsCardWhichOpensTheGoods() {
        val seller = TestApp.backend.accounts.forPhone("13911000001")
        user("13911000002")
        val goodsId = goods(seller.uid, "荣耀王者全皮肤", "88.00")

        // Only the buyer is logged in; the seller exists on the backend as the peer, and opening
        // the chat with a goods id makes the goods card its single row.
        val chat = openChat(seller, goodsId).get()
        val row = rows(chat.findViewById<RecyclerView>(R.id.chat_message_list)!!, 1)[0]
        assertEquals("荣耀王者全皮肤", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("88.00", row.findViewById<TextView>(R.id.tvPrice)!!.text.toString())

        // Tapping the card's content frame is what starts goods details, read here from the chat
        // activity's shadow.
        TestApp.click(row.findViewById<View>(R.id.msg_content_fl)!!)
        val details = shadowOf(chat).nextStartedActivity
        assertEquals("com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity", details.component!!.className)
        assertEquals(goodsId, details.getStringExtra("goodsId"))
    }

    @Test
    fun sendingTwoOfMyGoodsShowsACardForEach() {
        val buyer = TestApp.backend.accounts.forPhone("13911000003")
        val me = user("13911000004")
        goods(me.uid, "国服战力号", "120.00")
        goods(me.uid, "满级法师号", "66.00")
        // the buyer asked about a goods first
        TIMServer.getInstance().sendCustomMessage(buyer.uid, me.uid, card("301", "", """{"goodsId":"1","goodsTitle":"荣耀王者全皮肤","price":"88.00","imgs":""}"""))

        val controller = MessageTest.chatFromTheMessageTab(buyer)
        val chat = controller.get()
        // The goods button hands the peer's uid to the picker as chatInfoId.
        TestApp.click(chat.findViewById<View>(R.id.chat_goods)!!)
        val pick = shadowOf(chat).nextStartedActivity
        assertEquals(buyer.uid, pick.getStringExtra("chatInfoId"))
        // Pausing mirrors the chat going behind the picker; resume later returns to it as the user
        // would.
        controller.pause()

        val select = Robolectric.buildActivity(ChatSelectProductListActivity::class.java, pick).setup().get()
        // Taps both listed goods to select them, commits, and waits for the picker to finish
        // before going back to the chat.
        rows(select.findViewById<RecyclerView>(R.id.myRecyclerView)!!, 2).forEach { TestApp.click(it) }
        TestApp.click(select.findViewById<View>(R.id.tvCommit)!!)
        TestApp.waitFor { select.isFinishing }

        controller.resume()
        // drop(1) skips the buyer's card at position 0, and the titles are compared as a set
        // because the order of the two sent cards is not asserted.
        val titles = rows(chat.findViewById<RecyclerView>(R.id.chat_message_list)!!, 3).drop(1).map { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        assertEquals(setOf("国服战力号", "满级法师号"), titles.toSet())
    }

    @Test
    fun remindingTheSellerFromTheConfirmCardIsRecordedOnTheOrder() {
        val seller = TestApp.backend.accounts.forPhone("13911000005")
        val buyer = user("13911000006")
        // The test keeps a reference to the same map it stores in the backend, so it can see the
        // reminder written onto the order without another query.
        val order = mutableMapOf<String, Any>("payId" to "9001", "buyerId" to buyer.uid, "merId" to seller.uid, "payState" to 1, "state" to 1)
        TestApp.backend.market.orders["9001"] = order
        // The card's time of 30 is what the row is expected to render as 30分钟.
        TIMServer.getInstance().sendCustomMessage(seller.uid, buyer.uid, card("501", "9001", """{"time":30}"""))

        val chat = MessageTest.chatFromTheMessageTab(seller).get()
        val row = rows(chat.findViewById<RecyclerView>(R.id.chat_message_list)!!, 1)[0]
        assertTrue(row.findViewById<TextView>(R.id.tvContext)!!.text.contains("30分钟"))
        // tvTiXin opens a confirmation in the chat window; its tvConfirm is what records the
        // reminder, polled for as a remindTime key on the order map.
        TestApp.click(row.findViewById<View>(R.id.tvTiXin)!!)
        TestApp.click(chat.findViewById<View>(R.id.tvConfirm)!!)
        TestApp.waitFor { order["remindTime"] != null }
    }

    @Test
    fun orderCardsOpenTheOrderAndTheAccountConfirmation() {
        val buyer = TestApp.backend.accounts.forPhone("13911000007")
        val seller = user("13911000008")
        // Two cards arrive from the buyer in this order, so the first row is the order card for
        // 9002 and the second the account card for 9003; the destructuring below depends on that
        // order.
        TIMServer.getInstance().sendCustomMessage(buyer.uid, seller.uid,
            card("601", "", """{"orderId":"9002","goodsTitle":"租号","price":"5.00","gameName":"王者荣耀","areaName":"微信区"}"""))
        TIMServer.getInstance().sendCustomMessage(buyer.uid, seller.uid,
            card("502", "9003", """{"account":"wz123","accountPwd":"pw456"}"""))

        val chat = MessageTest.chatFromTheMessageTab(buyer).get()
        val (payStatus, confirm) = rows(chat.findViewById<RecyclerView>(R.id.chat_message_list)!!, 2)
        assertEquals("买家下单租号啦！", payStatus.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        TestApp.click(payStatus.findViewById<View>(R.id.tvOder)!!)
        val orderPage = shadowOf(app).nextStartedActivity
        assertEquals("com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt.SalesRentOrderChildDetailsActivity", orderPage.component!!.className)
        assertEquals("9002", orderPage.getStringExtra("id"))

        assertEquals("游戏账号：wz123", confirm.findViewById<TextView>(R.id.tvYouXiZhangHao)!!.text.toString())
        TestApp.click(confirm.findViewById<View>(R.id.tvTiXin)!!)
        val confirmPage = shadowOf(app).nextStartedActivity
        assertEquals("com.example.tanwanmaoproject.ui.fragment.my.ConfirmAccountSecretActivity", confirmPage.component!!.className)
        // The account card passes a serializable MaiJiaQueRenZhangMiBean whose payId comes from
        // the card envelope, not from jsonContent.
        assertEquals("9003", (confirmPage.getSerializableExtra("maiJiaQueRenZhangMiBean") as MaiJiaQueRenZhangMiBean).payId)
    }

    @Test
    fun blockingFromTheChatMenuStopsTheirCardsAndReportingOpensTheComplaintPage() {
        val seller = TestApp.backend.accounts.forPhone("13911000009")
        user("13911000010")
        val chat = openChat(seller, "").get()

        TestApp.click(chat.findViewById<View>(R.id.chat_more)!!)
        TestApp.click(chat.findViewById<View>(R.id.tvLaHei)!!)
        // With the seller blocked, TIMServer's send throws instead of delivering, which
        // runCatching turns into a failure result; TUILogin.getUserId gives the current IM user as
        // recipient.
        val blocked = runCatching { TIMServer.getInstance().sendCustomMessage(seller.uid, TUILogin.getUserId(), card("505", "", "")) }
        assertTrue(blocked.isFailure)

        TestApp.click(chat.findViewById<View>(R.id.chat_more)!!)
        // Reopening the menu shows the same item now offering to undo the block, so the blocked
        // state was kept.
        assertEquals("解除拉黑", chat.findViewById<TextView>(R.id.tvLaHei)!!.text.toString())
        TestApp.click(chat.findViewById<View>(R.id.tvJuBao)!!)
        val report = shadowOf(chat).nextStartedActivity
        assertEquals("com.example.tanwanmaoproject.ui.NewWebViewActivity", report.component!!.className)
        // The report URL must end with userId= and the reported peer's uid, for example
        // ...userId=42 for uid 42.
        assertTrue(report.getStringExtra("webUrl")!!.endsWith("userId=" + seller.uid))
    }

    @Test
    fun onlyMyOwnGoodsCanBeSentAndNotToSomeoneWhoBlockedMe() {
        // The other user logs in first so addToBlackList runs as them, putting me on their IM
        // block list; its callbacks are empty, so the next steps assume the call took effect.
        val other = user("13911000011")
        val me = TestApp.backend.accounts.forPhone("13911000012")
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(me.uid), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(t: List<V2TIMFriendOperationResult>) {}
            override fun onError(code: Int, desc: String) {}
        })
        // Logging in as me afterwards makes me the sender for the view model's requests.
        user("13911000012")
        val vm = ChatSelectProductListViewModel()

        // Goods owned by the recipient are refused first with 只能发送自己的商品; then my own goods get
        // past that check and are refused because the recipient blocked me.
        vm.postMerSendGoodsMsg(listOf(goods(other.uid, "别人的号", "10.00").toInt()), other.uid)
        TestApp.waitFor { vm.postMerSendGoodsMsgFail.value == "只能发送自己的商品" }
        vm.postMerSendGoodsMsg(listOf(goods(me.uid, "我的号", "10.00").toInt()), other.uid)
        TestApp.waitFor { vm.postMerSendGoodsMsgFail.value == "对方已将你拉黑，消息发送失败" }
        // Neither refused call may post a success value.
        assertNull(vm.postMerSendGoodsMsgSuccess.value)
    }

    @Test
    fun theRecyclingPagesChatButtonAsksForARealNameThenOpensTheChatWithTheSeller() {
        val seller = TestApp.backend.accounts.forPhone("13911000013")
        val recycler = user("13911000014")
        val goodsId = goods(seller.uid, "荣耀王者全皮肤", "88.00")
        // startIntent is given the application as context, so the started intent is read from the
        // application's shadow.
        NewWebViewActivity.startIntent(app, SpConstant.Recycle_details_URL + goodsId)
        val web = Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        H5BridgeTest.tapPageButton(web, "chatWithOther")
        assertEquals("根据国家规定，实名认证后才可以进行下一步操作", web.findViewById<TextView>(R.id.tvContext)!!.text.toString())
        // Setting realCheck on the backend account and logging in again lets the second tap get
        // past the real-name check.
        recycler.realCheck = 1
        user("13911000014")
        H5BridgeTest.tapPageButton(web, "chatWithOther")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component!!.className)
        // The chat is keyed by the seller's uid in the chatId extra.
        assertEquals(seller.uid, chat.getStringExtra("chatId"))
    }

    @Test
    fun theComplaintPagesFileFieldHandsTheCameraAFileOfTheAppsOwnProvider() {
        val seller = TestApp.backend.accounts.forPhone("13911000015")
        user("13911000016")
        // The complaint page is reached through the chat menu's report item and built from the
        // intent the chat started.
        val chat = openChat(seller, "").get()
        TestApp.click(chat.findViewById<View>(R.id.chat_more)!!)
        TestApp.click(chat.findViewById<View>(R.id.tvJuBao)!!)
        val web = Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val webView = web.findViewById<WebView>(R.id.myWebView)
        var chosen: Array<Uri>? = null
        H5BridgeTest.tapFileField(webView) { chosen = it }
        val chooser = shadowOf(web).nextStartedActivityForResult
        // The chooser's first initial intent is the camera capture; its EXTRA_OUTPUT is the file
        // the photo goes to, and its authority must be the package name plus .fileProvider.
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(app.packageName + ".fileProvider", photo.authority)

        // The camera took the photo: the page's field gets it.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        // A result with no data still hands the page the camera's output URI, as a one-element
        // array.
        assertEquals(listOf(photo), chosen!!.toList())
    }
}
