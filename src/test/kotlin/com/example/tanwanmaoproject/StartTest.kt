/*
 * Each test builds SplashActivity or MainActivity through Robolectric. It reads the outcome from
 * three places: the agreement flag in PreferencesUtil, UMConfigure, and the next Intent the
 * activity started. The flag is stored under AGREEMENT_KEY. The third test writes it beforehand so
 * that the popup is never shown.
 */
package com.example.tanwanmaoproject

import android.view.View
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.SplashActivity
import com.example.tanwanmaoproject.utils.PreferencesUtil
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: the privacy popup on first launch, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The main screen asks the backend for the latest version as it opens. */
    @Before
    fun backendRuns() {
        // Reading the lazy property starts the shared backend once for the whole run; later tests
        // reuse the same server.
        TestApp.backend
    }

    /**
     * Reads false when the flag was never written.
     */
    private fun agreed() = PreferencesUtil.getInstance().getAppStatusBoolean("AGREEMENT_KEY", false)

    @Test
    fun refusingThePrivacyPolicyClosesTheAppAndStoresNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.tvCancel).performClick()

        assertTrue(splash.isFinishing)
        assertFalse(agreed())
        // Null means the splash started no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeingStoresTheFlagInitialisesTheSdksAndOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.tvAgree).performClick()

        assertTrue(agreed())
        // The agree path must initialise the analytics SDK as well as store the flag.
        assertTrue(UMConfigure.initialized)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchWithoutAUserOpensTheMainScreenAtOnce() {
        PreferencesUtil.getInstance().putAppStatusBoolean("AGREEMENT_KEY", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // A null lookup shows that the privacy popup was never inflated on this launch.
        assertNull(splash.findViewById<View>(R.id.tvAgree))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainScreenSwitchesBetweenItsTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sell tab's fragment is the one tagged "2". It must be visible after the click.
        main.mBinding.tvSell.performClick()
        assertTrue(main.mBinding.tvSell.isSelected)
        assertTrue(main.supportFragmentManager.findFragmentByTag("2")!!.isVisible)

        // Switching back to position 0 keeps the sell fragment added but hidden, rather than
        // removing it.
        main.setFragmentPosition(0)
        assertTrue(main.mBinding.tvHome.isSelected)
        assertFalse(main.mBinding.tvSell.isSelected)
        assertTrue(main.supportFragmentManager.findFragmentByTag("2")!!.isHidden)
    }
}
