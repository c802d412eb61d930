package com.example.tanwanmaoproject.orders

import android.content.Intent
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.order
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
        val card = Gson().fromJson(Gson().toJson(mapOf("payId" to payId, "jsonContent" to """{"account":"a1","accountPwd":"p1"}""")),
            MaiJiaQueRenZhangMiBean::class.java)
        val confirm = Robolectric.buildActivity(ConfirmAccountSecretActivity::class.java,
            Intent(app, ConfirmAccountSecretActivity::class.java).putExtra("maiJiaQueRenZhangMiBean", card)).setup().get()
        TestApp.click(confirm.mBinding.tvCommit)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        confirm.mBinding.edPhone.setText("13800138000")
        TestApp.click(confirm.mBinding.tvCommit)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "只有卖家可以确认账密" }
        assertFalse(confirm.isFinishing)
        assertEquals(1, Orders.record(payId)["state"])
    }
}
