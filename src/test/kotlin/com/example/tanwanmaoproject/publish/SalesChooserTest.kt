/*
 * Checks where the sell tab's publish options lead: a guest who chooses direct sales is sent to
 * the login screen, and a logged-in seller who chooses account recovery gets the web page with the
 * recovery address in its webUrl extra.
 */
package com.example.tanwanmaoproject.publish

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.tencent.qcloud.tuicore.util.SpConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sell tab's publish chooser: a guest logs in first; recycling is its own page. */
@RunWith(RobolectricTestRunner::class)
class SalesChooserTest {

    /**
     * Builds a new main screen for each choice, taps the sell tab so the options show, taps the
     * option and returns the intent that tap started.
     */
    private fun choose(option: Int): android.content.Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.mBinding.tvSell)
        click(main.findViewById(option))
        return Publishing.intentOf(main)
    }

    @Test
    fun aGuestIsSentToLogInAndRecyclingOpensItsPage() {
        TestApp.freshInstall()
        assertEquals(LoginActivity::class.java.name, choose(R.id.clDirectSales).component!!.className)

        Publishing.newSeller()
        val recycling = choose(R.id.clAccountRecovery)
        assertEquals(NewWebViewActivity::class.java.name, recycling.component!!.className)
        assertEquals(SpConstant.Account_Recovery_URL, recycling.getStringExtra("webUrl"))
    }
}
