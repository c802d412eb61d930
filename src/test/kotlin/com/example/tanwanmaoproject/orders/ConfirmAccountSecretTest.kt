/*
 * Tests the screen where the seller confirms a game account and password for an order. The card
 * that opens it is a MaiJiaQueRenZhangMiBean, built either by hand through Gson or from the chat
 * message that the buyer's payment sends. The screen needs a phone number. TestApp.backend accepts
 * the confirmation only from the seller, and on success it moves the order's state from 1 to 2 and
 * stores the game account.
 */
package com.example.tanwanmaoproject.orders

import android.content.Intent
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.order
import com.example.tanwanmaoproject.publish.Publishing
import com.example.tanwanmaoproject.service.MessageTest
import com.example.tanwanmaoproject.ui.fragment.my.ConfirmAccountSecretActivity
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The seller's "confirm account and password" screen, opened from the chat card. */
@RunWith(RobolectricTestRunner::class)
class ConfirmAccountSecretTest {
    @Test
    fun onlyTheSellerConfirmsTheAccountAndPassword() {
        val payId = order(TestApp.loggedIn("13700007043"), TestApp.backend.accounts.forPhone("13700007044"))
        // The bean is filled by serialising a map and reading it back, so its fields are set by
        // name; jsonContent is itself a JSON string holding the account and password.
        val card = Gson().fromJson(Gson().toJson(mapOf("payId" to payId, "jsonContent" to """{"account":"a1","accountPwd":"p1"}""")),
            MaiJiaQueRenZhangMiBean::class.java)
        val confirm = Robolectric.buildActivity(ConfirmAccountSecretActivity::class.java,
            Intent(app, ConfirmAccountSecretActivity::class.java).putExtra("maiJiaQueRenZhangMiBean", card)).setup().get()
        TestApp.click(confirm.mBinding.tvCommit)
        // Refused before any request, so the toast is already there right after the click.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        confirm.mBinding.edPhone.setText("13800138000")
        TestApp.click(confirm.mBinding.tvCommit)
        // The logged-in user is the order's buyer, so the refusal comes from TestApp.backend,
        // asynchronously.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "只有卖家可以确认账密" }
        assertFalse(confirm.isFinishing)
        // Order state stays 1, the order helper's default to-be-delivered value.
        assertEquals(1, Orders.record(payId)["state"])
    }

    @Test
    fun theBuyersPaymentSendsTheSellerTheCardThatOpensTheConfirmation() {
        val seller = TestApp.backend.accounts.forPhone("13700007045")
        // The balance covers the goods price of 100.00 for the balance payment below.
        val buyer = TestApp.loggedIn("13700007046").also { it.balance = "500.00" }
        val goodsId = TestApp.backend.market.newId()
        TestApp.backend.market.goods[goodsId] = mutableMapOf("id" to goodsId, "merId" to seller.uid, "goodsType" to 1, "goodsState" to 1,
            "goodsTitle" to "王者荣耀 V10", "imgs" to "", "price" to "100.00", "gameAcc" to "wz123", "gamePwd" to "pw456")
        // Posted as the buyer with balancePay "1"; the payment creates the order and the chat
        // card.
        Publishing.post("postOrderPay", buyer.token, mapOf("goodsId" to goodsId, "balancePay" to "1", "buyPerm" to ""))
        // single fails unless exactly one order refers to the new goods.
        val payId = TestApp.backend.market.orders.values.single { it["goodsId"] == goodsId }["payId"] as String

        // The seller, logged in, opens the chat with the buyer from the message tab.
        TestApp.loggedIn("13700007045")
        val card = MessageTest.onlyMessage(buyer)
        // The card shows the account taken from the goods' gameAcc.
        assertEquals("游戏账号：wz123", card.findViewById<TextView>(R.id.tvYouXiZhangHao).text.toString())

        TestApp.click(card.findViewById(R.id.tvTiXin))
        // The card starts the screen through the application, so null is the source.
        val confirm = next(null, ConfirmAccountSecretActivity::class.java)
        confirm.mBinding.edPhone.setText("13800138000")
        TestApp.click(confirm.mBinding.tvCommit)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "确认成功" }
        // The order moves to state 2, and the goods' account is copied into its gameAccount.
        assertEquals(listOf(2, "wz123"), Orders.record(payId).let { listOf(it["state"], it["gameAccount"]) })
    }
}
