/*
 * Runs one complete WeChatTrusteeship session on real time against the backend's base URL. It
 * prints each callback instead of asserting on it, so only an onError or the 30 s timeout fails
 * the test. A goods is seeded with the connectMobile that SMS verification uses, the SDK is
 * initialized with an activity, and trustShip is called in SMS mode.
 */
package com.example.tanwanmaoproject.env

import android.app.Activity
import com.android.qsf.wechatsdklib.WeChatTrusteeship
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's example: a WeChat trusteeship login with SMS verification against the backend
 * stand-in, printing each callback (polls every 6 s, so it takes about 15 s).
 */
@RunWith(RobolectricTestRunner::class)
class TrusteeshipExample {

    @Test
    fun run() {
        val goodsId = backend.market.newId()
        backend.market.goods[goodsId] = mutableMapOf("id" to goodsId, "connectMobile" to "13800005678")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Written from the callbacks and polled by waitFor below.
        var done = false
        var error: String? = null
        WeChatTrusteeship.init(activity, true, backend.baseUrl(), null)
        WeChatTrusteeship.trustShip(activity, "sg", goodsId, WeChatTrusteeship.VERIFY_TYPE_SMS, object : WeChatTrusteeship.Callback {
            override fun dismissDialog() = println("dismissDialog")
            override fun showDialog(observer: WeChatTrusteeship, msg: String) = println("showDialog $msg")
            override fun onError(observer: WeChatTrusteeship, errMsg: String) { println("onError $errMsg"); error = errMsg }
            override fun onComplete(observer: WeChatTrusteeship) { println("onComplete"); done = true }
            override fun onVerify(observer: WeChatTrusteeship, mode: Int, qrCode: String?, smsDesc: String?) {
                println("onVerify mode=$mode qrCode=$qrCode smsDesc=$smsDesc")
                WeChatTrusteeship.onQrScan() // the owner has verified
            }
        })
        // The wait ends on completion or error; an error is then turned into a test failure.
        TestApp.waitFor(30_000) { done || error != null }
        error?.let { fail("onError $it") }
    }
}
