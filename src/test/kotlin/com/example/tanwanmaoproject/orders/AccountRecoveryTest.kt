/*
 * Drives the account-recovery screens end to end under Robolectric. A logged-in user opens the
 * recovery home, visits the quote screen and adds screenshots there, then goes back to the home to
 * open the list of accounts to collect and one account's details. Each navigation is replayed with
 * Orders.next from the activity that started it. Popups are read as the last child laid over an
 * activity's content.
 */
package com.example.tanwanmaoproject.orders

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.popup
import com.example.tanwanmaoproject.publish.Publishing
import com.example.tanwanmaoproject.ui.fragment.home.AccountHomeRecoveryActivity
import com.example.tanwanmaoproject.ui.fragment.home.GetQuoteActivity
import com.example.tanwanmaoproject.ui.fragment.home.IWantToCollectTheNumberActivity
import com.example.tanwanmaoproject.ui.fragment.home.IWantToCollectTheNumberDetailsActivity
import com.example.tanwanmaoproject.ui.pup.BusinessCertificationPopupView
import com.example.tanwanmaoproject.ui.pup.EnterAmountPopupView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The native account-recycling screens: recycling home, accounts to collect, an account's offers. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

    @Test
    fun aCollectorOpensAnAccountAndIsAskedForAnOfferThenForCertification() {
        TestApp.loggedIn("13700007031")
        AccountHomeRecoveryActivity.startIntent(app)
        // The home was started with the application context, so its intent sits on the
        // application's queue, hence null as the source.
        val home = next(null, AccountHomeRecoveryActivity::class.java)
        TestApp.click(home.mBinding.tvGetQuote)
        val quote = next(home, GetQuoteActivity::class.java)
        // The add tile opens the gallery.
        Publishing.addScreenshots(quote, quote.mBinding.myScreenshotRecyclerView)

        // The home activity is still alive after the quote screen was opened, so its tile can be
        // clicked again.
        TestApp.click(home.mBinding.tvIWantToCollectTheNumber)
        val accounts = next(home, IWantToCollectTheNumberActivity::class.java)
        val list = accounts.findViewById<RecyclerView>(R.id.myRecyclerView)
        // The list fills asynchronously; clicking before a row exists would fail.
        TestApp.waitFor { list.childCount > 0 }
        TestApp.click(list.getChildAt(0))

        val details = next(accounts, IWantToCollectTheNumberDetailsActivity::class.java)
        // The details screen shows the offer popup on opening, with no click needed.
        val offer = popup(details)
        assertTrue(offer is EnterAmountPopupView)
        offer.findViewById<EditText>(R.id.edMoney).setText("300")
        TestApp.click(offer.findViewById(R.id.tvCommit))
        // After the offer is committed in the popup, committing on the details screen brings up
        // the certification popup instead of finishing.
        TestApp.click(details.mBinding.tvCommit)
        assertTrue(popup(details) is BusinessCertificationPopupView)
    }
}
