/*
 * Runs EnvDao.detectedEnv end to end against the backend's EnvRoutes. The rules come from
 * EnvRoutes.RULES, a package those rules name is installed on the Robolectric package manager, and
 * the result the detection posts lands in EnvRoutes.RESULTS. Each test checks the callbacks in
 * order and the last posted result. The second test turns the global EnvDetectedConfig switch off
 * and restores it in finally, because later tests share that switch.
 */
package com.example.tanwanmaoproject.env

import android.content.pm.PackageInfo
import backend.EnvRoutes
import com.en.def.`as`.EnvDetectedConfig
import com.example.tanwanmaoproject.TestApp
import com.pellarix.android.t.EnvDao
import com.pellarix.android.t.EnvDetectedCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** EnvDao: the channel's rules from the server, the checks on this device, the result posted back. */
@RunWith(RobolectricTestRunner::class)
class EnvDetectionTest {

    /** Installs a root manager the server's rules name, runs the detection and returns the callbacks. */
    private fun detectWithRootAppInstalled(): List<String> {
        // Evaluated only for its side effect of setting up the backend before EnvRoutes is read.
        TestApp.backend
        val context = RuntimeEnvironment.getApplication()
        // The root rules mix file paths, which start with "/", and package names. The first
        // package name is taken so that it can be installed.
        val rootApp = EnvRoutes.RULES["root"]!!.first { !it.startsWith("/") }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = rootApp })
        val events = mutableListOf<String>()
        // The order number "goods-1" passed here is echoed back as orderGameNo in the posted
        // result.
        EnvDao.detectedEnv(context, true, "goods-1", 1, object : EnvDetectedCallback {
            override fun showDialog() { events += "showDialog" }
            override fun onSuccess() { events += "onSuccess" }
            override fun onError(errCode: Int, errMsg: String) { events += "onError $errCode $errMsg" }
        })
        // Exactly two callbacks are expected: showDialog, then either onSuccess or onError.
        TestApp.waitFor { events.size == 2 }
        return events
    }

    @Test
    fun aRootAppTheRulesNameIsReportedAndTheServerRefusesTheEnvironment() {
        val events = detectWithRootAppInstalled()

        assertEquals("showDialog", events[0])
        assertEquals("onError 403 当前环境异常：[\"com.topjohnwu.magisk\"]", events[1])
        val posted = EnvRoutes.RESULTS.last()
        assertEquals("goods-1", posted["orderGameNo"])
        assertEquals("[\"com.topjohnwu.magisk\"]", posted["rootResult"])
    }

    @Test
    fun withDetectionSwitchedOffTheChecksFindNothingAndTheEnvironmentPasses() {
        EnvDetectedConfig.init(false)
        try {
            assertEquals(listOf("showDialog", "onSuccess"), detectWithRootAppInstalled())
            // With detection off, the root result is an empty list, yet the installed package
            // still appears in pkgList. The package list is therefore gathered either way.
            assertEquals("[]", EnvRoutes.RESULTS.last()["rootResult"])
            assertTrue(EnvRoutes.RESULTS.last()["pkgList"]!!.contains("com.topjohnwu.magisk"))
        } finally {
            EnvDetectedConfig.init(true)
        }
    }
}
