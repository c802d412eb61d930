/*
 * Tests call freshInstall or loggedIn before building activities, so that the stored state decides
 * what the app shows. loggedIn round-trips the backend's user through Gson into the app's User
 * class, so only fields both share reach the stored login. waitFor and click pump the main looper,
 * because Robolectric runs posted main-thread work only when told to.
 */
package com.example.tanwanmaoproject

import android.view.View
import backend.Account
import backend.BackendServer
import com.example.tanwanmaoproject.utils.PreferencesUtil
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuicore.util.User
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Test helpers: one backend stand-in for the whole test run (RetrofitClient keeps the base URL it
 * first read), a user logged in the way the app stores one, and waiting for requests to finish.
 */
object TestApp {
    val backend: BackendServer by lazy { BackendServer().start(0) }

    /** The privacy policy agreed, no user stored, the backend running. */
    fun freshInstall() {
        backend
        // Clears any user a previous test stored before the agreement flag is set again.
        MySPUtils.getInstance().clear()
        PreferencesUtil.getInstance().putAppStatusBoolean("AGREEMENT_KEY", true)
    }

    /** An account on the backend, logged in and stored as the app's login stores it. */
    fun loggedIn(phone: String): Account {
        freshInstall()
        val account = backend.accounts.forPhone(phone)
        backend.accounts.newToken(account)
        val user = Gson().fromJson(Gson().toJson(account.user(1)), User::class.java)
        MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(user))
        return account
    }

    /** Runs the main looper until the condition holds: requests run on IO threads. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            // Once the deadline passes without the condition holding, check throws
            // IllegalStateException with this message.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        view.performClick()
        // Idles the looper over 10 ms of simulated time, so tasks the click posted with short
        // delays also run.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    }
}
