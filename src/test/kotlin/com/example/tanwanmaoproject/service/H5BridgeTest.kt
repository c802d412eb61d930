/*
 * Tests what the backend's H5 pages can do through the JavaScript interface registered as
 * "android" on the app's web views, and provides helpers that ChatTest also uses. tapPageButton
 * stands in for a tap on the page: it reads the loaded page, reports the page start to the
 * WebViewClient, pulls the first android.<name>(...) call out of the source and invokes the
 * matching bridge method by reflection on a separate thread. Tests then inspect the returned
 * value, the next started intent or the dialog shown. The reported page start matters because the
 * bridge answers differently for pages from another host.
 */
package com.example.tanwanmaoproject.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import android.webkit.WebView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.home.HomeData
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.NewHomeFragment
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.concurrent.FutureTask

/** The H5 pages the backend serves and the bridge object "android" they call. */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest {

    companion object {
        /**
         * Does what the page the web view loaded does on a tap of its button for bridge method
         * name: fetches the page at the address loaded and calls the bridge with the page's
         * arguments, on a thread of its own as a WebView does.
         */
        fun tapPageButton(activity: Activity, name: String): Any? {
            val webView = activity.findViewById<WebView>(R.id.myWebView)
            // The page is fetched from the last URL the web view loaded, so this must be called
            // after the activity has loaded its page.
            val page = URL(shadowOf(webView).lastLoadedUrl).readText()
            // The web view reports the page it starts showing.
            shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
            // A page without a call to the named method fails here on the !!.
            val call = Regex("android\\.$name\\(([^)]*)\\)").find(page)!!
            // Only single-quoted literals become arguments, all as strings:
            // android.goToConfirmOrder('12') yields ["12"], and android.getToken() yields an empty
            // array.
            val args = Regex("'([^']*)'").findAll(call.groupValues[1]).map { it.groupValues[1] }.toList().toTypedArray()
            val bridge = shadowOf(webView).getJavascriptInterface("android")
            // The overload is chosen by name and argument count, so a page passing one string
            // selects the one-parameter method.
            val method = bridge.javaClass.methods.first { it.name == name && it.parameterCount == args.size }
            // Runs the call on a thread named JavaBridge, since a WebView does not call interface
            // methods on the main thread.
            val result = FutureTask { method.invoke(bridge, *args) }
            Thread(result, "JavaBridge").start()
            TestApp.waitFor { result.isDone }
            // The wait with a condition that is already true goes through TestApp.waitFor once
            // more after the call returns, so work the bridge left for the main thread runs before
            // the caller checks started activities or dialogs.
            TestApp.waitFor { true }
            // get returns the bridge method's return value, null for a void method, and a failure
            // arrives wrapped in ExecutionException.
            return result.get()
        }

        /** The page's file field, as the web view reports a tap on it; chosen gets the files. */
        fun tapFileField(webView: WebView, chosen: ValueCallback<Array<Uri>>) {
            shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, chosen, object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = false
                override fun getTitle(): CharSequence? = null
                override fun getFilenameHint(): String? = null
                override fun createIntent() = Intent()
            })
        }

        /** A logged-in user's tap on the home tab's account recycling: the recycling page. */
        fun openRecycling(): NewWebViewActivity {
            // Needs a logged-in user; the recycling page is whatever the home tab's
            // clAccountRecycling card starts.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = main.supportFragmentManager.findFragmentByTag("0") as NewHomeFragment
            TestApp.click(home.requireView().findViewById(R.id.clAccountRecycling))
            return Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
    }

    @Test
    fun aPageGetsTheStoredTokenAndItsBuyButtonOpensTheBuyTab() {
        TestApp.loggedIn("13900200001")
        val web = openRecycling()

        // The token handed to the page must equal the one stored with the logged-in user's info.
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
    fun aGoodsPageAboutAnAcceptedQuoteOpensTheConfirmScreenForThatQuote() {
        val goodsId = HomeData.goods(TestApp.backend.accounts.forPhone("13900200012"), "17", "回收号")
        // The quote is accepted by the logged-in buyer, so the details page opened next is seen by
        // that buyer.
        TestApp.backend.market.acceptQuote(goodsId, TestApp.loggedIn("13900200002"), "300.00", 1)
        WebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Game_details_URL + goodsId, "商品详情")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        tapPageButton(web, "goToConfirmOrder")
        val next = shadowOf(web).nextStartedActivity
        assertEquals(PurchaseNumberConfirmOrderActivity::class.java.name, next.component!!.className)
        assertEquals(goodsId, next.getStringExtra("id"))
    }

    @Test
    fun theRecyclingPagesRealNameButtonAsksForTheRealNameCheck() {
        TestApp.loggedIn("13900200003")
        val web = openRecycling()

        tapPageButton(web, "goAuthentication")
        assertEquals("根据国家规定，实名认证后才可以进行下一步操作", web.findViewById<TextView>(R.id.tvContext).text.toString())
        TestApp.click(web.findViewById(R.id.tvCancel))
        // The dialog's tvCancel is what leads to PersonalDataActivity.
        assertEquals(PersonalDataActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPageFromAnotherSiteGetsNoTokenAndOpensNothing() {
        TestApp.loggedIn("13900200004")
        // A banner that points outside the app's server.
        WebViewActivity.startIntent(RuntimeEnvironment.getApplication(), "https://ads.example/page")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val webView = web.findViewById<WebView>(R.id.myWebView)
        // The reported page start on an outside host is what the bridge checks; getToken and
        // qumaihao are then called directly on the activity.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://ads.example/page", null)
        assertEquals("", web.getToken())
        web.qumaihao()
        // Waits once so that any start the call posted would have run before asserting that none
        // happened.
        TestApp.waitFor { true }
        assertNull(shadowOf(web).nextStartedActivity)

        // The app's own page follows a link to another site.
        val recycling = openRecycling()
        assertEquals(MySPUtils.getInstance().myUserInfo.token, tapPageButton(recycling, "getToken"))
        val recyclingView = recycling.findViewById<WebView>(R.id.myWebView)
        // The same activity loses the token once its web view reports starting a page on another
        // host.
        shadowOf(recyclingView).webViewClient.onPageStarted(recyclingView, "https://ads.example/page", null)
        assertEquals("", recycling.getToken())
    }

    @Test
    fun theComplaintPagesFileFieldHandsTheCameraAFileOfTheAppsOwnProvider() {
        WebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Signed_complain_URL, "投诉通道")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val webView = web.findViewById<WebView>(R.id.myWebView)
        tapFileField(webView) { }
        // The same camera check as in ChatTest, on a WebViewActivity opened directly at the
        // complaint URL.
        val chooser = shadowOf(web).nextStartedActivityForResult
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals(web.packageName + ".fileProvider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }
}
