/*
 * Checks the version prompt that the main screen raises from ProfileRoutes.latestVersion on the
 * test backend. A newer version opens a popup whose button downloads the package with a progress
 * bar and then hands it to the installer. An equal version raises nothing. latestVersion is shared
 * static state, so the @After method puts it back after every test.
 */
package com.example.tanwanmaoproject.profile

import android.Manifest
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import backend.ProfileRoutes
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The version check at the main screen, the update popup and the download. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    /**
     * Resets the served version to 2.1.2, the value the second test relies on to see no popup, so
     * a newer version set in one test never leaks into another.
     */
    @After
    fun noNewerVersion() {
        ProfileRoutes.latestVersion = "2.1.2"
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedToTheEndAndHandedToTheInstaller() {
        TestApp.freshInstall()
        ProfileRoutes.latestVersion = "2.2.0"
        val app = RuntimeEnvironment.getApplication()
        // Storage access, permission to request package installs and an external directory are all
        // prepared before the main screen is built, since the download runs as soon as the popup's
        // button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.waitFor { main.findViewById<View>(R.id.tvUpSylste) != null }
        assertEquals("2.2.0", main.findViewById<TextView>(R.id.tvVersion).text.toString())

        main.findViewById<View>(R.id.tvUpSylste).performClick()
        // The bar is captured before the wait: once the download ends the bar leaves the
        // hierarchy, and its last progress, 100, is read from this reference.
        val bar = main.findViewById<ProgressBar>(R.id.myProgressBar)
        TestApp.waitFor { main.findViewById<View>(R.id.myProgressBar) == null }
        assertEquals(100, bar.progress)

        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file is named after the served version, 2.2.0, and must hold 256 × 1024 = 262144
        // bytes.
        val apk = File(app.getExternalFilesDir("Download"), "tanwanmao-2.2.0.apk")
        assertEquals(256 * 1024L, apk.length())
    }

    @Test
    fun theInstalledVersionBeingTheLatestShowsNoPopup() {
        TestApp.freshInstall()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the version check result first matters, since asserting straight away would
        // pass even if a popup came later.
        TestApp.waitFor { main.mViewModel.postVersionCheckVerSuccess.value != null }
        assertNull(main.findViewById<View>(R.id.tvUpSylste))
    }
}
