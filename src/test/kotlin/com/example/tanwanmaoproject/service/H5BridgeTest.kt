package com.example.tanwanmaoproject.service

import android.app.Activity
import android.webkit.WebView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The H5 pages the backend serves and the bridge object "android" they call. */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest {

    companion object {
        /**
         * Does what the page the web view loaded does on a tap of its button for bridge method
         * name: fetches the page from the backend and calls the bridge with the page's arguments.
         */
        fun tapPageButton(activity: Activity, name: String): Any? {
            val webView = activity.findViewById<WebView>(R.id.myWebView)
            val loaded = URL(shadowOf(webView).lastLoadedUrl)
            val page = URL(TestApp.backend.baseUrl() + loaded.path.removePrefix("/") + (loaded.query?.let { "?$it" } ?: "")).readText()
            val call = Regex("android\\.$name\\(([^)]*)\\)").find(page)!!
            val args = Regex("'([^']*)'").findAll(call.groupValues[1]).map { it.groupValues[1] }.toList().toTypedArray()
            val bridge = shadowOf(webView).getJavascriptInterface("android")
            val result = bridge.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(bridge, *args)
            TestApp.waitFor { true }
            return result
        }
    }

    @Test
    fun aPageGetsTheStoredTokenAndItsBuyButtonOpensTheBuyTab() {
        TestApp.loggedIn("13900200001")
        WebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Account_Recovery_URL, "账号回收")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals(MySPUtils.getInstance().myUserInfo.token, tapPageButton(web, "getToken"))

        tapPageButton(web, "qumaihao")
        val next = shadowOf(web).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("position"))

        tapPageButton(web, "zhuangrangxieyi")
        val agreement = shadowOf(web).nextStartedActivity
        assertEquals(MyGgreementWebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("5", agreement.getStringExtra("webType"))
    }

    @Test
    fun aGoodsPageOpensTheConfirmScreenForThatGoods() {
        TestApp.loggedIn("13900200002")
        NewWebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Game_details_URL + "77")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(NewWebViewActivity::class.java, intent).setup().get()

        tapPageButton(web, "goToConfirmOrder")
        val next = shadowOf(web).nextStartedActivity
        assertEquals(PurchaseNumberConfirmOrderActivity::class.java.name, next.component!!.className)
        assertEquals("77", next.getStringExtra("id"))
    }
}
