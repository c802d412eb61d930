/*
 * awaitQuiet polls all live threads every 10 ms and restarts its quiet window whenever one of them
 * is busy. It returns once the window reaches quietMs or timeoutMs runs out, and it never throws
 * on timeout. busy counts an OkHttp call thread whatever its state, while the other workers count
 * only while RUNNABLE, because idle pool threads stay alive waiting.
 */
package com.example.tanwanmaoproject

import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before Robolectric sets up the next test of a class, waits until the work that the previous test
 * left running on other threads has ended: a request (OkHttp names its thread after the call), a
 * coroutine on the IO dispatcher, an image load, a preferences write. While Robolectric sets up
 * there is no ActivityThread, and such work fails where it reaches Android's permission checks or
 * starts a screen (the app's header interceptor looks up device ids on every request).
 * Registered in META-INF/services.
 */
class BackgroundWorkSettles : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Returns at once when there is no ActivityThread. Otherwise it waits up to 5 s for 200 ms
        // of quiet, without pumping any looper.
        if (RuntimeEnvironment.getActivityThread() == null) return
        awaitQuiet(200, 5000) {}
    }

    companion object {
        private val workers = listOf("DefaultDispatcher-worker", "glide-", "AsyncTask", "queued-work-looper")

        /** Runs tick until none of that work has run for quietMs, at most timeoutMs. */
        fun awaitQuiet(quietMs: Long, timeoutMs: Long, tick: () -> Unit) {
            val end = System.currentTimeMillis() + timeoutMs
            var quietSince = System.currentTimeMillis()
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMs) {
                tick()
                if (Thread.getAllStackTraces().keys.any { busy(it) }) {
                    quietSince = System.currentTimeMillis()
                }
                Thread.sleep(10)
            }
        }

        /**
         * Only thread names are matched, so work on differently named threads is not waited for.
         */
        private fun busy(thread: Thread) = thread.name.startsWith("OkHttp http") ||
            (thread.state == Thread.State.RUNNABLE && workers.any { thread.name.startsWith(it) })
    }
}
