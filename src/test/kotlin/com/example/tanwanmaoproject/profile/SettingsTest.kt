/*
 * Drives the profile settings screens under Robolectric against the in-process backend reached
 * through TestApp.backend. It covers changing the login phone with an SMS code, refusing a bad
 * format, a wrong code or a taken number, logging out, and the camera permission row. Each test
 * seeds its own account with TestApp.loggedIn or TestApp.freshInstall. It then builds the
 * activities one by one, handing each the intent its predecessor recorded, because a started
 * activity is only recorded by the shadow and never launched. Asynchronous results are awaited
 * with TestApp.waitFor on toasts, view text or finishing state, and the looper clock is advanced
 * only to pass a countdown.
 */
package com.example.tanwanmaoproject.profile

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.my.AccountSecurityActivity
import com.example.tanwanmaoproject.ui.fragment.my.ModifyMobilePhoneNumberActivity
import com.example.tanwanmaoproject.ui.fragment.my.SettingActivity
import com.example.tanwanmaoproject.ui.fragment.my.SystemPermissionsActivity
import com.example.tanwanmaoproject.ui.fragment.my.VerificationCodeActivity
import com.tencent.qcloud.tuicore.util.MySPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Settings: changing the phone, logging out, system permissions. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Returns the last child of the activity's content frame, which is where a popup shown over
     * the screen ends up. With no popup showing, this is the screen's own layout root instead. For
     * an empty frame, getChildAt(-1) yields null.
     */
    private fun popup(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    /**
     * The security screen masks the phone to its first three and last four digits, so 13900009010
     * shows as 139****9010. Each screen is built from the intent its predecessor recorded; the
     * code screen comes from a for-result start.
     */
    @Test
    fun changingThePhoneWithTheSmsCodeMovesTheLoginToTheNewNumber() {
        val account = TestApp.loggedIn("13900009010")
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup()
        TestApp.waitFor { security.get().mBinding.tvPhone.text.toString() == "139****9010" }
        security.get().mBinding.clPhone.performClick()
        val modify = Robolectric.buildActivity(ModifyMobilePhoneNumberActivity::class.java,
            shadowOf(security.get()).nextStartedActivity).setup().get()
        modify.mBinding.tvPhone.setText("13900009011")
        modify.mBinding.tvCommit.performClick()
        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java,
            shadowOf(modify).nextStartedActivityForResult.intent).setup().get()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "短信发送成功" }
        // once the countdown is over the code is sent again, to the same number
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        // Clearing the toast record makes the next wait see only the resent code's toast, not the
        // one from the first send.
        ShadowToast.reset()
        TestApp.click(code.mBinding.tvTime)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "短信发送成功" }

        // Entering the code the backend last issued for the new number is the whole submission: no
        // commit tap follows, and the code screen finishing marks success.
        code.mBinding.verificationCode.setText(backend.accounts.lastSmsCode("13900009011"))
        TestApp.waitFor { code.isFinishing }
        // The same account object is now keyed under the new number and the old key is gone, so
        // the login moved rather than a second account being created.
        assertEquals("13900009011", account.phone)
        assertSame(account, backend.accounts.byPhone("13900009011"))
        assertNull(backend.accounts.byPhone("13900009010"))

        // Pausing and resuming makes the security screen load the phone again; without it the view
        // would keep the old masked number.
        security.pause().resume()
        TestApp.waitFor { security.get().mBinding.tvPhone.text.toString() == "139****9011" }
    }

    /**
     * A 12-prefixed number is refused on the modify screen with the format toast before any code
     * screen opens. The loop then opens the code screen straight from an intent carrying itemType
     * 2 and the target phone, skipping the modify screen.
     */
    @Test
    fun aWrongCodeOrATakenNumberLeavesThePhoneAsItWas() {
        val account = TestApp.loggedIn("13900009012")
        // Registers 13900009013 beforehand, so that changing to it reaches the taken-number
        // refusal.
        backend.accounts.forPhone("13900009013")
        val modify = Robolectric.buildActivity(ModifyMobilePhoneNumberActivity::class.java).setup().get()
        modify.mBinding.tvPhone.setText("12900009014")
        modify.mBinding.tvCommit.performClick()
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())

        for ((phone, message) in listOf("13900009014" to "验证码错误", "13900009013" to "该手机号已注册")) {
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), VerificationCodeActivity::class.java)
                .putExtra("itemType", "2").putExtra("stPhone", phone)
            val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
            // the code is entered once the screen has shown that it was sent
            TestApp.waitFor { backend.accounts.lastSmsCode(phone) != null && ShadowToast.getTextOfLatestToast() == "短信发送成功" }
            val sent = backend.accounts.lastSmsCode(phone)
            // For the wrong-code case, any code but the sent one will do: 000000, unless that
            // happened to be the one sent, in which case 111111. For the taken number the real
            // code is entered, so the refusal comes from the number and not from the code.
            code.mBinding.verificationCode.setText(if (message == "验证码错误") (if (sent == "000000") "111111" else "000000") else sent)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == message }
        }
        // After both refusals the account still holds its first number, under the same backend
        // key.
        assertEquals("13900009012", account.phone)
        assertSame(account, backend.accounts.byPhone("13900009012"))
    }

    /**
     * Tapping exit clears the stored user info and finishes settings before the click returns, so
     * no wait is needed. The started activity is the main screen with the home tab selected, and
     * that screen in turn starts the login screen.
     */
    @Test
    fun loggingOutClearsTheUserAndOpensLoginOverTheMainScreen() {
        TestApp.loggedIn("13900009020")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mBinding.tvExit.performClick()

        assertNull(MySPUtils.getInstance().myUserInfo)
        assertTrue(settings.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertTrue(main.mBinding.tvHome.isSelected)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * On a fresh install the camera row shows its not-granted label. The denial is delivered by
     * calling onRequestPermissionsResult directly with request code 2, because the shadow only
     * records the request. The popup raised by the denial then opens the app details settings
     * page.
     */
    @Test
    fun aRefusedCameraPermissionLeadsToTheAppSettingsPage() {
        TestApp.freshInstall()
        val screen = Robolectric.buildActivity(SystemPermissionsActivity::class.java).setup()
        val permissions = screen.get()
        assertEquals("设置", permissions.mBinding.tvCamera.text.toString())
        permissions.mBinding.clCamera.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).lastRequestedPermission.requestedPermissions[0])

        permissions.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        popup(permissions).findViewById<View>(R.id.tvCenter).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permissions).nextStartedActivity.action)

        // Granting through the shadow application and then resuming makes the row check the
        // permission again and show its granted label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.pause().resume()
        assertEquals("已开启", permissions.mBinding.tvCamera.text.toString())
    }
}
