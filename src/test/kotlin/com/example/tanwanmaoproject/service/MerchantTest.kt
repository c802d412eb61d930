/*
 * Runs the merchant service flow against the test backend. The certification screen lists the
 * packages and the deposit, and the payment screen pays either from the account balance or through
 * an outside channel. pay() is the shared step; it returns the controller so a test can pause and
 * resume the cashier to make it check a pending payment again. Results go back to the
 * certification screen by hand through receiveResult, after which that screen reloads. Balances,
 * flags, bills and payments are read and changed directly on the backend's objects to set up and
 * check each step.
 */
package com.example.tanwanmaoproject.service

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.bean.QryMerInfoBean
import com.example.tanwanmaoproject.ui.pup.DetailsContractedMerchantsPopupView
import com.lxj.xpopup.XPopup
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ScopeOfBusinessAdapter
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.PayTypeAdapter
import com.example.tanwanmaoproject.adapter.SetMealAdapter
import com.example.tanwanmaoproject.home.passTime
import com.example.tanwanmaoproject.bean.MealDataBean
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.BusinessCertificationActivity
import com.example.tanwanmaoproject.ui.fragment.home.BusinessPaymentActivity
import com.tencent.qcloud.tuicore.util.SpConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Merchant services: the packages, the deposit, opening a service by balance or by a channel. */
@RunWith(RobolectricTestRunner::class)
class MerchantTest {

    /**
     * Reads the package adapter's data, so the result reflects the last load even before any
     * layout.
     */
    private fun meals(cert: BusinessCertificationActivity) = (cert.mBinding.myRecyclerView.adapter as SetMealAdapter).data

    /** Picks the pay channel whose paySubType is given (-1 the balance) and pays. */
    private fun pay(intent: Intent, paySubType: Int): ActivityController<BusinessPaymentActivity> {
        // Returns right after the tap on pay, without waiting. Callers then wait for the screen to
        // finish, for a toast, or for the channel's pending data.
        val controller = Robolectric.buildActivity(BusinessPaymentActivity::class.java, intent).setup()
        val payment = controller.get()
        val list = payment.mBinding.rcPayType
        val adapter = list.adapter as PayTypeAdapter
        // The balance entry (-1) is taken as the sign that the channel list has loaded, whichever
        // channel is picked afterwards.
        TestApp.waitFor { adapter.data.any { it?.paySubType == -1 } }
        // If no channel has the wanted paySubType, indexOfFirst returns -1 and itemAt fails on its
        // !!.
        TestApp.click(HelpTest.itemAt(list, adapter.data.indexOfFirst { it?.paySubType == paySubType }))
        TestApp.click(payment.mBinding.tvPay)
        return controller
    }

    @Test
    fun theH5ButtonOpensThePackagesAndPayingByBalanceOpensTheService() {
        val account = TestApp.loggedIn("13900300001")
        // Sets the balance directly on the backend account; the payments below are taken from it.
        account.balance = "2000.00"
        NewWebViewActivity.startIntent(RuntimeEnvironment.getApplication(), SpConstant.Account_Recovery_URL)
        val web = Robolectric.buildActivity(NewWebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        H5BridgeTest.tapPageButton(web, "kaitongyewu")
        val cert = Robolectric.buildActivity(BusinessCertificationActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        TestApp.waitFor { meals(cert).isNotEmpty() }
        assertEquals(listOf("99.00", "999.00"), meals(cert).map { it.amt })
        // The game is added before the scope list opens, so the list loaded by that tap includes
        // it.
        TestApp.backend.market.games["801"] = mutableMapOf("id" to "801", "gameId" to "801", "gameName" to "王者荣耀", "gameIcon" to "")
        TestApp.click(cert.mBinding.tvScopeOfBusiness)
        TestApp.waitFor { cert.findViewById<RecyclerView>(R.id.myScopeOfBusinessRecyclerView) != null }
        val scope = cert.findViewById<RecyclerView>(R.id.myScopeOfBusinessRecyclerView).adapter as ScopeOfBusinessAdapter
        assertTrue(scope.data.any { it.gameName == "王者荣耀" })

        // The deposit first, then the package chosen.
        TestApp.click(cert.mBinding.tvCommit)
        // The first commit starts a payment for a result, carrying the unpaid deposit amount of
        // 500.00.
        val deposit = shadowOf(cert).nextStartedActivityForResult
        assertEquals("500.00", deposit.intent.getStringExtra("nonPayDepositAmt"))
        val depositPayment = pay(deposit.intent, -1).get()
        TestApp.waitFor { depositPayment.isFinishing }
        // Returning code 0 makes the screen reload. After that, every package shows no deposit
        // left to pay.
        shadowOf(cert).receiveResult(deposit.intent, 0, null)
        TestApp.waitFor { meals(cert).all { it.nonPayDepositAmt == "0.00" } }

        TestApp.click(cert.mBinding.tvCommit)
        val open = shadowOf(cert).nextStartedActivityForResult
        // The second commit starts a payment with actType 2, the value the later tests use for a
        // package; they use 1 for the deposit.
        assertEquals("2", open.intent.getStringExtra("actType"))
        val openPayment = pay(open.intent, -1).get()
        TestApp.waitFor { openPayment.isFinishing }
        assertEquals(1, account.accBigSeller)
        // 2000.00 less the 500.00 deposit and the 99.00 package leaves 1401.00, and those two
        // amounts are the user's only bills.
        assertEquals("1401.00", account.balance)
        // Sorted as strings, 500.00 comes before 99.00 because 5 sorts before 9.
        assertEquals(listOf("500.00", "99.00"), TestApp.backend.market.bills.values.filter { it["uid"] == account.uid }.map { it["transAmt"].toString() }.sorted())
        // Returning code 101 makes the commit button show the opened label.
        shadowOf(cert).receiveResult(open.intent, 101, null)
        TestApp.waitFor { cert.mBinding.tvCommit.text.toString() == "已开通" }
    }

    @Test
    fun anUnpaidChannelLeavesTheDepositUnpaidAndThePackageIsRefusedUntilItIsPaid() {
        val account = TestApp.loggedIn("13900300002")
        account.balance = "2000.00"
        val deposit = Intent().putExtra("actType", "1").putExtra("mealType", "2").putExtra("nonPayDepositAmt", "300.00")
        // Channel 99 goes through the outside payment plugin. The wait lasts until the plugin's
        // pending order data contains the 300.00 deposit, and the cashier stays open while that
        // payment is pending.
        val controller = pay(deposit, 99)
        val payment = controller.get()
        TestApp.waitFor { UnifyPayPlugin.getInstance(payment).pending?.payData?.contains("300.00") == true }
        assertFalse(payment.isFinishing)

        // Paying this 59.00 package from the balance while the deposit is unpaid is refused with a
        // toast, and neither the flag nor the balance changes.
        val open = Intent().putExtra("actType", "2").putExtra("mealType", "2").putExtra("nonPayDepositAmt", "")
            .putExtra("mealDataBean", MealDataBean("2-1", "59.00", "1", "300.00"))
        pay(open, -1)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "请先缴纳保证金" }
        assertEquals(0, account.hireBigSeller)
        assertEquals("2000.00", account.balance)

        // the channel reports the deposit paid: back from ChinaUMS the cashier finds it paid
        TestApp.backend.market.payments.values.single { it["uid"] == account.uid }["payState"] = "2"
        // Pausing and resuming the cashier makes it query the payment again. It now finds payState
        // 2, shows the success toast and finishes.
        controller.pause().resume()
        TestApp.waitFor { payment.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val opened = pay(open, -1).get()
        TestApp.waitFor { opened.isFinishing }
        assertEquals(1, account.hireBigSeller)
        // Only the 59.00 package comes out of the balance, taking it from 2000.00 to 1941.00,
        // because the deposit was paid through the channel.
        assertEquals("1941.00", account.balance)
    }

    @Test
    fun aDepositPaidByQrCodeWaitsWhileUnpaidAndEndsOnceItIsPaid() {
        val account = TestApp.loggedIn("13900300003")
        val deposit = Intent().putExtra("actType", "1").putExtra("mealType", "2").putExtra("nonPayDepositAmt", "300.00")
        // With channel 31, the first query result the payment screen gets reports payState 1,
        // which means unpaid.
        val payment = pay(deposit, 31).get()
        TestApp.waitFor { payment.mViewModel.postQryPayResultSuccess.value?.payState == "1" }
        // Two seconds pass while the payment is still unpaid, and the cashier stays open, so it
        // keeps waiting instead of ending.
        passTime(2000)
        assertFalse(payment.isFinishing)

        TestApp.backend.market.payments.values.single { it["uid"] == account.uid }["payState"] = "2"
        // After the backend marks the payment paid, another two seconds let the next check find
        // it, and the cashier closes with the success toast.
        passTime(2000)
        TestApp.waitFor { payment.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aContractedMerchantsDetailsShowOnlyTheServicesItOpened() {
        val activity = Robolectric.buildActivity(BusinessCertificationActivity::class.java, Intent().putExtra("mealType", "1")).setup().get()
        // The bean is built from positional values; the assertions below show which service rows
        // the popup displays for these values.
        val shop = QryMerInfoBean("", "小猫", "", 1, 0, 1, null, null, 0, 0.0, 0.0)
        XPopup.Builder(activity).asCustom(DetailsContractedMerchantsPopupView(activity, shop)).show()
        // The popup's views appear some time after show(), so the wait lasts until they are in the
        // activity.
        TestApp.waitFor { activity.findViewById<View>(R.id.clpermCoverMer) != null }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clpermCoverMer).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clAccBigSeller).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clhireBigSeller).visibility)
    }
}
