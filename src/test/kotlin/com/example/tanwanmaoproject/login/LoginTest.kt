/*
 * Tests the login flows against the fake backend: phone plus SMS code, WeChat through its entry
 * screen, and the fast login SplashActivity performs for a stored user. requestCode and
 * weChatLogin drive LoginActivity until a login completes, after which the results are read from
 * MySPUtils, TUILogin and SpUtil. Other tests cover the input checks made before any code is
 * requested, a wrong code, and banned or revoked tokens, none of which may leave a stored user.
 * Most tests begin with freshInstall, so no user is stored; the fast-login ones begin from
 * TestApp.loggedIn.
 */
package com.example.tanwanmaoproject.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.InputMsgCodeActivity
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.SplashActivity
import com.example.tanwanmaoproject.ui.pup.BindingPhoneDialog
import com.example.tanwanmaoproject.service.H5BridgeTest
import com.example.tanwanmaoproject.utils.SpUtil
import com.example.tanwanmaoproject.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.MySPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logging in by phone and SMS code, and the fast login at start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** LoginActivity: phone typed, agreement ticked, code requested; returns the code screen. */
    private fun requestCode(phone: String): InputMsgCodeActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.edPhone.setText(phone)
        // The agreement must be ticked before asking for a code; otherwise LoginActivity stops
        // with a toast, as a later test shows.
        login.mBinding.llYinSi.performClick()
        login.mBinding.getMsgCode.performClick()
        var next: Intent? = null
        // The code screen opens only after the backend answers, so the started intent is polled
        // for and captured.
        TestApp.waitFor { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(InputMsgCodeActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(InputMsgCodeActivity::class.java, next).setup().get()
    }

    @Test
    fun logsInWithThePhoneAndTheSmsCodeTheServerSent() {
        TestApp.freshInstall()
        val phone = "13900000001"
        val codeScreen = requestCode(phone)

        // Uses the code the backend recorded as sent; typing it in is the only step before the
        // login is expected to complete.
        codeScreen.mBinding.vcivCode.setText(backend.accounts.lastSmsCode(phone))
        // The code screen finishing marks a completed login.
        TestApp.waitFor { codeScreen.isFinishing }

        val account = backend.accounts.byPhone(phone)
        val user = MySPUtils.getInstance().myUserInfo
        assertEquals(account.uid, user.uid)
        assertEquals(account.token, user.token)
        // IM is logged in with the account's uid.
        assertEquals(account.uid, TUILogin.getUserId())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        TestApp.freshInstall()
        val codeScreen = requestCode("13900000002")

        // Picks a six-digit code that differs from the one sent: 000000, unless that was the real
        // code, in which case 111111.
        codeScreen.mBinding.vcivCode.setText("000000".takeIf { it != backend.accounts.lastSmsCode("13900000002") } ?: "111111")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        assertFalse(codeScreen.isFinishing)
        // A rejected code must leave no user stored.
        assertNull(MySPUtils.getInstance().myUserInfo)
    }

    @Test
    fun aCodeIsOnlyRequestedForAnElevenDigitPhoneWithTheAgreementTicked() {
        TestApp.freshInstall()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Seven digits are rejected by the length check before the agreement is even looked at.
        login.mBinding.edPhone.setText("1390000")
        login.mBinding.getMsgCode.performClick()
        assertEquals("手机号码输入位数不对", ShadowToast.getTextOfLatestToast())

        login.mBinding.edPhone.setText("13900000003")
        login.mBinding.getMsgCode.performClick()
        assertEquals("请同意用户隐私协议", ShadowToast.getTextOfLatestToast())

        // Neither rejected attempt started a screen or made the backend send a code.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(backend.accounts.lastSmsCode("13900000003"))
    }

    @Test
    fun weChatLoginWithoutWeChatInstalledSaysSo() {
        TestApp.freshInstall()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.llYinSi.performClick()
        // The test environment has no WeChat installed, so the tap ends in a toast and starts
        // nothing.
        login.mBinding.ivWxLogin.performClick()

        assertEquals("您尚未安装微信，请安装后重试.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** LoginActivity gets WeChat's answer with the code through WeChat's entry screen. */
    private fun weChatLogin(code: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // WeChat answers the login request as its SDK sends a message to another app.
        val answer = Bundle().also {
            // An OK SendAuth response carrying the given code is written into the bundle that
            // MMessageActV2 delivers to this app.
            SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code }.toBundle(it)
            it.putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(login.get(), MMessageActV2.Args().apply { targetPkgName = login.get().packageName; bundle = answer })
        // The delivery starts WXEntryActivity, which in turn starts LoginActivity again; that
        // intent is handed over through newIntent.
        val entry = shadowOf(login.get()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup().get()
        login.newIntent(shadowOf(wx).nextStartedActivity)
        // the user is stored once IM has logged in, and the screen closes once the profile has come
        TestApp.waitFor { login.get().isFinishing }
    }

    @Test
    fun weChatsLoginCodeComesBackThroughItsEntryScreenAndLogsIn() {
        TestApp.freshInstall()
        weChatLogin("wx-code-1")
        // The backend maps each WeChat code to an account, so the stored user must be the one for
        // this code.
        assertEquals(backend.accounts.forWx("wx-code-1").uid, MySPUtils.getInstance().myUserInfo.uid)
    }

    @Test
    fun aWeChatAccountBindsAPhoneFromAPagesButton() {
        TestApp.freshInstall()
        weChatLogin("wx-code-2")
        // Opens a web page through H5BridgeTest and presses its bind-phone button, which shows the
        // binding dialog.
        val web = H5BridgeTest.openRecycling()
        H5BridgeTest.tapPageButton(web, "goBindingPhone")
        val dialog = ShadowDialog.getLatestDialog() as BindingPhoneDialog
        dialog.findViewById<TextView>(R.id.edPhone).text = "13900000009"
        dialog.findViewById<View>(R.id.tvMsgCode).performClick()
        // Requesting the code is asynchronous, so the test waits until the backend has recorded
        // one.
        TestApp.waitFor { backend.accounts.lastSmsCode("13900000009") != null }
        dialog.findViewById<TextView>(R.id.edCode).text = backend.accounts.lastSmsCode("13900000009")
        dialog.findViewById<View>(R.id.tvCommit).performClick()

        TestApp.waitFor { !dialog.isShowing }
        assertEquals("13900000009", backend.accounts.forWx("wx-code-2").phone)
        // The binding is also recorded locally as isBindPhone 1.
        assertEquals(1, SpUtil.readInt("isBindPhone", 0))
    }

    @Test
    fun aRevokedTokenShowsTheAuthenticationPopupWhoseButtonClearsTheUser() {
        val account = TestApp.loggedIn("13900000007")
        // The token is revoked on the backend only, so the app still holds it as a logged-in user.
        backend.accounts.logout(account)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening the my tab gets the popup shown once the revoked token is rejected.
        TestApp.click(main.mBinding.tvMy)

        TestApp.waitFor { main.findViewById<TextView>(R.id.tvContext)?.text == "您已被封禁" }
        main.findViewById<View>(R.id.tvCancel).performClick()
        assertNull(MySPUtils.getInstance().myUserInfo)
        // The popup's button clears the user and starts MainActivity again.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun fastLoginAtStartLogsIntoImAndOpensTheMainScreen() {
        val account = TestApp.loggedIn("13900000004")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        TestApp.waitFor { splash.isFinishing }
        assertEquals(account.uid, TUILogin.getUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(account.token, MySPUtils.getInstance().myUserInfo.token)
    }

    @Test
    fun fastLoginOfABannedOrRevokedUserClearsItAndOpensTheMainScreen() {
        val banned = TestApp.loggedIn("13900000005")
        // The ban is set directly on the backend's account object.
        banned.banned = true
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.waitFor { splash.isFinishing }
        // A banned user is cleared during fast login.
        assertNull(MySPUtils.getInstance().myUserInfo)

        val revoked = TestApp.loggedIn("13900000006")
        backend.accounts.logout(revoked)
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.waitFor { splash.isFinishing }
        assertNull(MySPUtils.getInstance().myUserInfo)
        // Even after clearing the revoked user, the splash moves on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
