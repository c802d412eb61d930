/*
 * Recharges the wallet from the my tab through the payment channels the backend offers, under
 * Robolectric. recharge goes from MainActivity's my tab to the wallet and then to the recharge
 * screen, picks a channel by its position among the three listed, types the amount and commits.
 * The tests then set the payment's payState in the backend's payments map by hand and check what
 * the screens, the balance and the bills show. A QR payment stays at payState "1" until it is set
 * to "2", and only then does the balance rise and a bill appear.
 */
package com.example.tanwanmaoproject.wallet

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.MyFragment
import com.example.tanwanmaoproject.ui.fragment.home.PaymentStatusActivity
import com.example.tanwanmaoproject.ui.fragment.my.BalanceRechargeActivity
import com.example.tanwanmaoproject.ui.fragment.my.MyWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The wallet, reached from the my tab, and recharging it through a payment channel. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    /**
     * Consumes one recorded started intent per call, polling until there is one.
     */
    private fun android.app.Activity.started(): Intent {
        var next: Intent? = null
        TestApp.waitFor { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** From the my tab's wallet, a recharge of amount through the backend's channel at index. */
    private fun recharge(channel: Int, amount: String): BalanceRechargeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.click(main.mBinding.tvMy)
        // Clicking the my tab label adds its fragment under tag "4".
        val my = main.supportFragmentManager.findFragmentByTag("4") as MyFragment
        my.mBinding.clMyWallet.performClick()
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, main.started()).setup().get()
        wallet.mBinding.tvRecharge.performClick()
        val recharge = Robolectric.buildActivity(BalanceRechargeActivity::class.java, wallet.started()).setup().get()
        // Channels are addressed by their position among the three rows, so the list must be
        // filled before one is clicked.
        TestApp.waitFor { recharge.mBinding.rcPayType.childCount == 3 }
        recharge.mBinding.rcPayType.getChildAt(channel).performClick()
        recharge.mBinding.edRechargeAmountMoney.setText(amount)
        recharge.mBinding.tvCommit.performClick()
        return recharge
    }

    @Test
    fun fromTheMyTabAQrRechargeStaysUnpaidUntilTheChannelReportsItPaid() {
        val account = TestApp.loggedIn("13800008002")
        // the Alipay QR channel, the second the backend offers
        val recharge = recharge(1, "50")
        // ivRenZhen appearing means the QR payment dialog is shown.
        TestApp.waitFor { recharge.findViewById<View>(R.id.ivRenZhen) != null }

        val payment = backend.market.payments.values.single { it["uid"] == account.uid }
        // Four seconds of looper time pass without the payment becoming paid, so time alone
        // neither completes it nor credits the balance.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals("1", payment["payState"])
        assertEquals("0.00", account.balance)

        // Only this hand-made change to "2" marks the payment paid.
        payment["payState"] = "2"
        val walletAgain = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // A fresh wallet screen loads the balance again and now shows the 50.00 recharged.
        TestApp.waitFor { walletAgain.mBinding.tvAvailableAmountMoney.text == "50.00" }
        val bill = backend.market.bills.values.single { it["uid"] == account.uid }
        // The recharge shows up as a bill of 50.00 with transType 1 and inoutFlag 1.
        assertEquals(listOf(1, "50.00", 1), listOf(bill["transType"], bill["transAmt"], bill["inoutFlag"]))
    }

    @Test
    fun iHavePaidOnceTheQrPaymentIsPaidReportsTheRechargeDone() {
        val account = TestApp.loggedIn("13800008011")
        val recharge = recharge(1, "30")
        TestApp.waitFor { recharge.findViewById<View>(R.id.tvKaiTong1) != null }
        // The payment is marked paid before the button is clicked, so the check the button starts
        // finds it paid.
        backend.market.payments.values.single { it["uid"] == account.uid }["payState"] = "2"
        recharge.findViewById<View>(R.id.tvKaiTong1).performClick()
        // The recharge screen finishes, and the toast reports success.
        TestApp.waitFor { recharge.isFinishing }
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAlipayRechargeThatFailsOpensTheRechargesResultPage() {
        TestApp.loggedIn("13800008012")
        // Channel 0 is the Alipay SDK channel; the result page is expected to show that the
        // payment failed.
        val recharge = recharge(0, "20")
        // Alipay's own SDK answers on its thread: no Alipay app here
        TestApp.waitFor(20000) { shadowOf(recharge).peekNextStartedActivity() != null }
        // The result page is built from the intent the recharge screen started, and it offers the
        // balance and the details as next steps.
        val status = Robolectric.buildActivity(PaymentStatusActivity::class.java, recharge.started()).setup().get()
        assertEquals(View.VISIBLE, status.mBinding.clPaymentFailed.visibility)
        assertEquals(listOf("查看余额", "查看明细"), listOf(status.mBinding.tvToTrade.text, status.mBinding.tvViewOrder.text).map { it.toString() })
    }
}
