package com.example.tanwanmaoproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.example.tanwanmaoproject.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the backend stand-in, launches the app as a user would
 * (the manifest's Application and launcher activity), agrees to the privacy policy and follows
 * the app to the screen it opens. Each screen is drawn to target/screen-*.png and its views with
 * their texts are printed. Not a test: run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val backend = BackendServer().start(0)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(splash, "1-splash")
            splash.findViewById<View>(R.id.tvAgree).performClick()
            val next = shadowOf(splash).nextStartedActivity
            // The class comes from the started Intent, so the launcher follows whichever screen
            // the splash chose. The unchecked cast is needed because Class.forName returns an
            // untyped Class.
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            show(screen, "2-" + screen.javaClass.simpleName)
        } finally {
            backend.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        settle()
        val root = activity.window.decorView
        // The decor view has a size only after setup and settle have laid it out. A zero width or
        // height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$name.png")
        // The path is relative to the working directory, so target/ must already exist. The
        // quality argument is ignored for PNG, which is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName}: ${file.path}")
        printViews(root, "")
    }

    /** Runs the main looper until no request or other background work (BackgroundWorkSettles) has
     * run for 0.3 s, at most 15 s: the screen then shows what the stand-in answered. */
    private fun settle() {
        BackgroundWorkSettles.awaitQuiet(300, 15000) { ShadowLooper.idleMainLooper() }
        // One more idle after the wait runs any tasks that the last round of work posted to the
        // main thread.
        ShadowLooper.idleMainLooper()
    }

    private fun printViews(view: View, indent: String) {
        // Invisible and gone views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Views without a positive id print none. runCatching turns a failed resource-name lookup
        // into no id instead of an exception.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
        }
    }
}
