/*
 * Drives WeChatTrusteeship through whole SMS sessions with the Rx computation scheduler replaced
 * by a TestScheduler, so the 6 s polling delay passes only when clock.advanceTimeBy is called.
 * Callbacks are recorded as strings in events. polls() counts the progress messages, nextPoll
 * waits for a given count and then moves the clock on, and queries() reads how many status queries
 * the backend recorded for this goods. start() seeds the goods and initializes the SDK; end()
 * stops it and resets Rx so the swapped scheduler does not reach other tests.
 */
package com.example.tanwanmaoproject.env

import android.app.Activity
import backend.EnvRoutes
import com.android.qsf.wechatsdklib.WeChatTrusteeship
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.backend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * WeChatTrusteeship against the stand-in: environment check, login, polling every 6 s (on a test
 * clock) and the callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class TrusteeshipTest {
    private val clock = TestScheduler()
    private val events = mutableListOf<String>()
    private lateinit var goodsId: String

    private val callback = object : WeChatTrusteeship.Callback {
        override fun dismissDialog() { events += "dismiss" }
        override fun showDialog(observer: WeChatTrusteeship, msg: String) { events += "show $msg" }
        override fun onError(observer: WeChatTrusteeship, errMsg: String) { events += "error $errMsg" }
        override fun onComplete(observer: WeChatTrusteeship) { events += "complete" }
        override fun onVerify(observer: WeChatTrusteeship, mode: Int, qrCode: String?, smsDesc: String?) { events += "verify $mode $qrCode $smsDesc" }
    }

    @Before
    fun start() {
        // The handler is installed before init and trustShip so that every Rx timer they create
        // runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        goodsId = backend.market.newId()
        backend.market.goods[goodsId] = mutableMapOf("id" to goodsId, "connectMobile" to "13800005678")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WeChatTrusteeship.init(activity, true, backend.baseUrl(), null)
    }

    @After
    fun end() {
        WeChatTrusteeship.stop()
        RxJavaPlugins.reset()
    }

    private fun trustShip() = WeChatTrusteeship.trustShip(Robolectric.buildActivity(Activity::class.java).setup().get(), "sg", goodsId, WeChatTrusteeship.VERIFY_TYPE_SMS, callback)

    /**
     * Both the before-verification wait message and the in-authorization message count as a poll.
     * The first "预计3分钟" message does not match either prefix.
     */
    private fun polls() = events.count { it.startsWith("show 正在提交授权申请，预计还有") || it.startsWith("show 授权中") }

    /** Waits for the next poll to be scheduled, then lets its 6 s pass. */
    private fun nextPoll(count: Int) {
        // Advancing before the poll is scheduled would move time with nothing queued, and the 6 s
        // delay would never elapse.
        TestApp.waitFor { polls() >= count }
        clock.advanceTimeBy(6, TimeUnit.SECONDS)
    }

    /**
     * single throws unless exactly one trusteeship record has this goodsId; each test creates a
     * new id.
     */
    private fun queries() = EnvRoutes.TRUSTEESHIPS.values.single { it["goodsId"] == goodsId }["queries"]

    @Test
    fun smsVerificationThenConfirmingCompletesTheLogin() {
        trustShip()
        nextPoll(1)
        TestApp.waitFor { events.any { it.startsWith("verify") } }
        WeChatTrusteeship.onQrScan()
        // Count trace: the first "预计还有" message is 1, and the two in-authorization messages after
        // onQrScan bring it to 3. The clock then moves once more, leading to dismiss and complete.
        nextPoll(3)
        TestApp.waitFor { events.last() == "complete" }

        assertEquals(listOf(
            "show 上号初始化中...",
            "show 正在提交授权申请，预计3分钟，请耐心等待...",
            "show 正在提交授权申请，预计还有3分钟，请耐心等待...",
            "dismiss",
            "verify 0 null 验证短信已发送至 138****5678，请按短信提示完成验证",
            "show 授权中，预计还有3分钟，请耐心等待...",
            "show 授权中，预计还有3分钟，请耐心等待...",
            "dismiss",
            "complete"), events)
    }

    @Test
    fun stopEndsThePolling() {
        trustShip()
        nextPoll(1)
        TestApp.waitFor { events.any { it.startsWith("verify") } }
        WeChatTrusteeship.onQrScan()
        TestApp.waitFor { polls() >= 3 }
        // Stopped once three polls have shown. The clock then moves 60 s, ten poll periods, and
        // the main looper is drained. Nothing may follow the last dismiss, and the backend must
        // have recorded only one query.
        WeChatTrusteeship.stop()
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()

        assertEquals("dismiss", events.last())
        assertEquals(1, queries())
    }

    @Test
    fun aSessionStartedAfterStopKeepsItsCallbacksWhenTheStoppedPollComesDue() {
        trustShip()
        TestApp.waitFor { polls() >= 1 }
        WeChatTrusteeship.stop()
        events.clear()
        trustShip()
        // This advance makes the stopped session's poll come due. The new session's own first
        // submit message is still expected in events.
        clock.advanceTimeBy(6, TimeUnit.SECONDS)
        TestApp.waitFor { "show 正在提交授权申请，预计3分钟，请耐心等待..." in events }
    }
}
