/*
 * Checks the my tab of MainActivity and the billing details screen under Robolectric. The
 * account's balance, orders and bills are placed in the backend's data directly before any screen
 * is built. myTab builds MainActivity, switches to the my tab and returns its fragment, found
 * under tag "4". Each click that should open a screen is checked against the class name in the
 * next recorded intent. bill adds one billing record per call, and the billing test then counts
 * the rows in each tab of BillingDetailsActivity.
 */
package com.example.tanwanmaoproject.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.MyFragment
import com.example.tanwanmaoproject.ui.fragment.home.BusinessCertificationActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesOrdersActivity
import com.example.tanwanmaoproject.ui.fragment.my.BillingDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.CommodityManagementActivity
import com.example.tanwanmaoproject.ui.fragment.my.MyWalletActivity
import com.example.tanwanmaoproject.ui.fragment.my.OffShelfProductsActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.my.PurchaseOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.SalesOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.SettingActivity
import com.example.tanwanmaoproject.ui.fragment.my.WithdrawalOfBalanceActivity
import com.example.tanwanmaoproject.ui.fragment.my.billingdetails.BillingDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The my tab and the billing details. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * Consumes one recorded started intent per call, so consecutive calls see consecutive screens.
     */
    private fun Activity.started(): Intent {
        var next: Intent? = null
        TestApp.waitFor { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun myTab(): MyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.click(main.mBinding.tvMy)
        return main.supportFragmentManager.findFragmentByTag("4") as MyFragment
    }

    @Test
    fun myTabShowsTheUsersNicknameAndBalanceAndOpensTheWallet() {
        val account = TestApp.loggedIn("13800008001")
        account.balance = "25.50"
        val id = backend.market.newId()
        // One order with this account as buyer, payState 1 and no after-sale, so the bought count
        // reads "1" while the sold count stays "0".
        backend.market.orders[id] = mutableMapOf("id" to id, "buyerId" to account.uid, "payState" to 1, "hasAfSale" to 0)
        val my = myTab()

        // The balance is awaited, because the tab loads it asynchronously; the nickname and the
        // counts are read only after it has shown.
        TestApp.waitFor { my.mBinding.tvCashWithdrawalPrice.text == "25.50" }
        assertEquals(account.nickName, my.mBinding.tvNickName.text)
        assertEquals(listOf("1", "0"), listOf(my.mBinding.tvBuyOrderNums.text, my.mBinding.tvSaleOrderNums.text))
        my.mBinding.tvCashWithdrawal.performClick()
        assertEquals(WithdrawalOfBalanceActivity::class.java.name, my.requireActivity().started().component!!.className)
    }

    @Test
    fun eachEntryOfTheMyTabOpensTheScreenItNames() {
        TestApp.loggedIn("13800008002")
        val my = myTab()
        val entries = my.mBinding.run {
            listOf(
                clPurchaseOrder to PurchaseOrderActivity::class.java, clISold to SalesOrderActivity::class.java,
                clAfterSaleRefund to AfterSalesOrdersActivity::class.java, clGoodsOnSale to CommodityManagementActivity::class.java,
                clOffShelfGoods to OffShelfProductsActivity::class.java, clPersonalInformation to PersonalDataActivity::class.java,
                ivSetting to SettingActivity::class.java, clMyWallet to MyWalletActivity::class.java,
                clInvestmentPromotionCenter to BusinessCertificationActivity::class.java
            )
        }
        // Each click's intent is consumed by started(), so every entry is checked against the
        // screen it opened itself and not one left over from the previous click.
        for ((entry, screen) in entries) {
            entry.performClick()
            assertEquals(screen.name, my.requireActivity().started().component!!.className)
        }
    }

    @Test
    fun loggedOutTheMyTabLeadsToLogin() {
        // With no stored user, the withdrawal entry must lead to the login screen instead.
        TestApp.freshInstall()
        val my = myTab()

        my.mBinding.tvCashWithdrawal.performClick()
        assertEquals(LoginActivity::class.java.name, my.requireActivity().started().component!!.className)
    }

    /**
     * Adds one bill to the backend under a new id; the time is fixed and afterAmt is always
     * "0.00".
     */
    private fun bill(uid: String, accType: String, transType: Int, amount: String, inout: Int) {
        val id = backend.market.newId()
        backend.market.bills[id] = mutableMapOf("id" to id, "uid" to uid, "accType" to accType, "transType" to transType,
            "transTime" to "2026-12-15 12:00:00", "transAmt" to amount, "afterAmt" to "0.00", "inoutFlag" to inout)
    }

    @Test
    fun billingDetailsListsTheRecordsOfEachTab() {
        val account = TestApp.loggedIn("13800008003")
        // Three bills for one account: two with accType "1" and one with accType "2".
        bill(account.uid, "1", 1, "80.00", 1)
        bill(account.uid, "1", 2, "30.30", 2)
        bill(account.uid, "2", 5, "12.00", 2)
        val billing = Robolectric.buildActivity(BillingDetailsActivity::class.java).setup().get()
        // Moving the pager to its third page, then idling, makes it create the later tab
        // fragments, so the fragment manager holds all three.
        billing.mBinding.planViewPager.currentItem = 2
        ShadowLooper.idleMainLooper()

        val tabs = billing.supportFragmentManager.fragments.filterIsInstance<BillingDetailsFragment>()
        val counts = { tabs.map { it.mBinding.myRecyclerView.adapter!!.itemCount } }
        // The three tabs list 3, 2 and 1 of the three bills, in the order the fragment manager
        // returns the tabs.
        TestApp.waitFor { counts() == listOf(3, 2, 1) }
        // The list has no child rows until it is measured and laid out, here at 1000 by 1000.
        val rows = tabs[1].mBinding.myRecyclerView.apply { measure(1000, 1000); layout(0, 0, 1000, 1000) }
        // The second tab's first row is the 30.30 bill with inoutFlag 2, shown with a minus sign
        // as "-30.30".
        assertEquals("-30.30", rows.getChildAt(0).findViewById<TextView>(R.id.tvOderPrice).text)
    }
}
