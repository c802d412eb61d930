package com.example.tanwanmaoproject.wallet

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.MyFragment
import com.example.tanwanmaoproject.ui.fragment.my.BalanceRechargeActivity
import com.example.tanwanmaoproject.ui.fragment.my.MyWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The wallet, reached from the my tab, and recharging it through a payment channel. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    private fun android.app.Activity.started(): Intent {
        var next: Intent? = null
        TestApp.waitFor { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun fromTheMyTabAQrRechargeStaysUnpaidUntilTheChannelReportsItPaid() {
        val account = TestApp.loggedIn("13800008002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.click(main.mBinding.tvMy)
        val my = main.supportFragmentManager.findFragmentByTag("4") as MyFragment
        my.mBinding.clMyWallet.performClick()
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, main.started()).setup().get()
        wallet.mBinding.tvRecharge.performClick()
        val recharge = Robolectric.buildActivity(BalanceRechargeActivity::class.java, wallet.started()).setup().get()

        // the Alipay QR channel, the second the backend offers
        TestApp.waitFor { recharge.mBinding.rcPayType.childCount == 3 }
        recharge.mBinding.rcPayType.getChildAt(1).performClick()
        recharge.mBinding.edRechargeAmountMoney.setText("50")
        recharge.mBinding.tvCommit.performClick()
        TestApp.waitFor { recharge.findViewById<View>(R.id.ivRenZhen) != null }

        val payment = backend.market.payments.values.single { it["uid"] == account.uid }
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals("1", payment["payState"])
        assertEquals("0.00", account.balance)

        payment["payState"] = "2"
        val walletAgain = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        TestApp.waitFor { walletAgain.mBinding.tvAvailableAmountMoney.text == "50.00" }
        val bill = backend.market.bills.values.single { it["uid"] == account.uid }
        assertEquals(listOf(1, "50.00", 1), listOf(bill["transType"], bill["transAmt"], bill["inoutFlag"]))
    }
}
