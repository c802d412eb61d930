/*
 * Exercises binding an Alipay payout account and withdrawing the balance to it, under Robolectric,
 * with the backend's accounts and bills read and changed directly. addAlipay goes from the
 * settings screen through AddAlipayActivity to the SMS code screen, and the tests finish the
 * binding by typing the code the backend last issued for the phone. withdrawal gives an account a
 * balance and a bound account, opens the withdrawal screen and selects that account in its popup;
 * the tests then type an amount and confirm it. Views in popups are found by walking the whole
 * window, and started screens are built from the intents Robolectric recorded.
 */
package com.example.tanwanmaoproject.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.Account
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import com.example.tanwanmaoproject.ui.fragment.my.AddAlipayActivity
import com.example.tanwanmaoproject.ui.fragment.my.CollectionAccountSettingsActivity
import com.example.tanwanmaoproject.ui.fragment.my.VerificationCodeActivity
import com.example.tanwanmaoproject.ui.fragment.my.VideoCertificationCenterActivity
import com.example.tanwanmaoproject.ui.fragment.my.WithdrawalOfBalanceActivity
import com.example.tanwanmaoproject.ui.fragment.my.WithdrawalRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The Alipay account payouts go to, and withdrawing the balance to it. */
@RunWith(RobolectricTestRunner::class)
class PayoutTest {

    /**
     * nextStartedActivity removes the intent from the queue, so each call consumes exactly one
     * started intent. The intent is kept through the also block because the poll itself can only
     * return a boolean.
     */
    private fun Activity.started(): Intent {
        var next: Intent? = null
        TestApp.waitFor { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The last view with the id in the window: a popup's, over the screen's own. */
    private fun Activity.topView(id: Int): View {
        // Walks depth-first from the decor view, a parent before its children, so a popup's view,
        // added later to the window, is found after the screen's own view with the same id.
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view.id == id) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        // last() throws NoSuchElementException when no view in the window has the id.
        return found.last()
    }

    /** AddAlipayActivity filled in, its QR image uploaded; returns the SMS code screen it opens. */
    private fun addAlipay(settings: CollectionAccountSettingsActivity): VerificationCodeActivity {
        // Clicks the empty-state Alipay entry, which is only visible while no account is bound.
        settings.mBinding.clNoDataZFB.performClick()
        val add = Robolectric.buildActivity(AddAlipayActivity::class.java, settings.started()).setup().get()
        add.mBinding.edName.setText("张三")
        add.mBinding.edAccountNumber.setText("zhangsan@example.com")
        // the picture picker's result: the image file, uploaded to OSS once the token has come
        TestApp.waitFor { add.mViewModel.postStsTokenSuccess.value != null }
        // A temporary file of three bytes is enough here, since its content is only uploaded and
        // never displayed.
        add.myUpFile(File.createTempFile("qrcode", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        var intent: Intent? = null
        // Commit is clicked anew on each poll until it starts a screen, because the upload
        // finishes asynchronously and a click made before that starts nothing.
        TestApp.waitFor {
            add.mBinding.tvCommit.performClick()
            shadowOf(add).nextStartedActivity?.also { intent = it } != null
        }
        return Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
    }

    @Test
    fun bindingWithTheSmsCodeShowsTheAccountAndUnbindingRemovesIt() {
        val account = TestApp.loggedIn("13800008101")
        val controller = Robolectric.buildActivity(CollectionAccountSettingsActivity::class.java).setup()
        val settings = controller.get()
        TestApp.waitFor { settings.mBinding.clNoDataZFB.visibility == View.VISIBLE }

        val code = addAlipay(settings)
        // The code screen asks the backend for a code on opening; the test then types the code the
        // backend last issued for this phone.
        TestApp.waitFor { backend.accounts.lastSmsCode(account.phone) != null }
        // Only the text is set and no button is clicked: the screen submits the code itself and
        // then finishes.
        code.mBinding.verificationCode.setText(backend.accounts.lastSmsCode(account.phone))
        TestApp.waitFor { code.isFinishing }
        assertEquals("zhangsan@example.com", account.recvAccNo)

        // Pausing and resuming the settings screen makes it load the account again, now bound.
        controller.pause().resume()
        TestApp.waitFor { settings.mBinding.clZFB.visibility == View.VISIBLE }
        // The name and the account number are shown joined by three spaces.
        assertEquals("张三   zhangsan@example.com", settings.mBinding.tvZhiFuBaoTitle.text)

        settings.mBinding.clZFB.performClick()
        // The confirm button of the popup is the last view with that id in the window; clicking it
        // unbinds the account, and recvAccNo goes back to empty.
        settings.topView(R.id.tvAuthenticateNow).performClick()
        TestApp.waitFor { settings.mBinding.clNoDataZFB.visibility == View.VISIBLE }
        assertEquals("", account.recvAccNo)
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndBindsNothing() {
        val account = TestApp.loggedIn("13800008102")
        val settings = Robolectric.buildActivity(CollectionAccountSettingsActivity::class.java).setup().get()
        val code = addAlipay(settings)
        TestApp.waitFor { backend.accounts.lastSmsCode(account.phone) != null }

        // The typed code is certain to differ from the issued one: if the backend happened to
        // issue "000000", "111111" is typed instead.
        code.mBinding.verificationCode.setText(if (backend.accounts.lastSmsCode(account.phone) == "000000") "111111" else "000000")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The screen stays open after a refused code, and nothing gets bound.
        assertFalse(code.isFinishing)
        assertEquals("", account.recvAccNo)
    }

    /** The withdrawal screen of a user with the balance and a bound account, chosen in the popup. */
    private fun withdrawal(phone: String, balance: String): Pair<Account, WithdrawalOfBalanceActivity> {
        val account = TestApp.loggedIn(phone)
        // The balance and the bound account are written on the account directly, which skips the
        // binding flow.
        account.balance = balance
        account.recvAccName = "李四"
        account.recvAccNo = "lisi@example.com"
        val screen = Robolectric.buildActivity(WithdrawalOfBalanceActivity::class.java).setup().get()
        // the amount hint shows once the system config (minimum and fee) has come
        TestApp.waitFor { screen.mBinding.edMoney.setText("1"); screen.mBinding.tvBalanceShowText.text.isNotEmpty() }
        TestApp.waitFor { screen.mBinding.tvBalance.text == "可提现余额 $balance" }
        screen.mBinding.tvPleaseSelectACollectionAccount.performClick()
        // The popup has a row with the same id as the screen's own clZFBlayout, so topView picks
        // the popup's row by taking the last match.
        screen.topView(R.id.clZFBlayout).performClick()
        // Half a second of looper time lets the popup close and the screen show the chosen account
        // before the check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, screen.mBinding.clZFBlayout.visibility)
        return account to screen
    }

    @Test
    fun withdrawingTakesTheAmountAndFeeAndShowsInRecordsAndBills() {
        val (account, screen) = withdrawal("13800008201", "100.00")
        screen.mBinding.edMoney.setText("50")
        screen.mBinding.tvConfirmWithdrawal.performClick()

        val records = Robolectric.buildActivity(WithdrawalRecordsActivity::class.java, screen.started()).setup().get()
        // Withdrawing 50 with a 1% fee of 0.50 takes 50.50 in all, so the balance goes from 100.00
        // to 49.50.
        assertEquals("49.50", account.balance)
        TestApp.waitFor { records.mBinding.myRecyclerView.adapter!!.itemCount == 1 }
        val bill = backend.market.bills.values.single { it["uid"] == account.uid }
        // The bill records the 50.50 taken, fee included, with transType 2 and inoutFlag 2.
        assertEquals(listOf(2, "50.50", 2), listOf(bill["transType"], bill["transAmt"], bill["inoutFlag"]))
    }

    @Test
    fun belowTheMinimumOrAboveTheBalanceTheCodesMessageShowsAndTheFeeMustFitTheBalance() {
        val (account, screen) = withdrawal("13800008202", "100.00")
        screen.mBinding.edMoney.setText("5")
        screen.mBinding.tvConfirmWithdrawal.performClick()
        // The toast is read at once, without waiting, so 5 is refused in the app itself, below the
        // 10.00 minimum that the message names.
        assertEquals("最低单次金额为¥10.00", ShadowToast.getTextOfLatestToast())
        screen.mBinding.edMoney.setText("100.01")
        screen.mBinding.tvConfirmWithdrawal.performClick()
        // 100.01 is above the 100.00 balance, and it too is refused at once.
        assertEquals("您提现的金额不足", ShadowToast.getTextOfLatestToast())

        // the whole balance leaves nothing for the 1% fee: the backend refuses
        screen.mBinding.edMoney.setText("100")
        screen.mBinding.tvConfirmWithdrawal.performClick()
        // 100 plus the 1% fee is 101.00, which is more than the 100.00 balance. The refusal names
        // the 1.00 fee, and the balance stays untouched.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "余额不足（含手续费¥1.00）" }
        assertEquals("100.00", account.balance)
    }

    @Test
    fun aSellerWithoutVideoCertificationIsSentToCertifyFirst() {
        val account = TestApp.loggedIn("13800008203")
        account.balance = "100.00"
        val id = backend.market.newId()
        // The account gets a bill of transType 3 and keeps videoCheck at its default of 0.
        backend.market.bills[id] = mutableMapOf("id" to id, "uid" to account.uid, "accType" to "1", "transType" to 3)
        val screen = Robolectric.buildActivity(WithdrawalOfBalanceActivity::class.java).setup().get()

        // Confirm is clicked on each poll until a dialog with tvCancel is in the window; clicking
        // tvCancel is what starts the certification screen checked below.
        TestApp.waitFor { screen.mBinding.tvConfirmWithdrawal.performClick(); screen.findViewById<View>(R.id.tvCancel) != null }
        screen.topView(R.id.tvCancel).performClick()
        assertEquals(VideoCertificationCenterActivity::class.java.name, screen.started().component!!.className)
    }
}
