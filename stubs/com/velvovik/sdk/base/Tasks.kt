// Stand-in for the mediation SDK's task scheduler com.velvovik.sdk.base.Tasks (not available here).
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** A scheduled runnable on the main looper. */
open class ScheduledTask(private val handler: Handler, private val task: Runnable) {
    fun cancel() {
        handler.removeCallbacks(task)
    }
}

object Tasks {
    class MainHandler {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        fun schedule(delayMs: Int, task: Runnable): ScheduledTask {
            handler.postDelayed(task, delayMs.toLong())
            return ScheduledTask(handler, task)
        }
    }

    @JvmField
    val handler = MainHandler()

    /** Background work runs here; the default runs it at once on the calling thread. */
    @JvmField
    var backgroundExecutor = Executor { it.run() }

    @JvmStatic
    fun main(task: Runnable) {
        handler.schedule(0, task)
    }

    @JvmStatic
    fun background(task: Runnable) {
        backgroundExecutor.execute(task)
    }

    @JvmStatic
    fun delay(delayMs: Int, task: Runnable): ScheduledTask? = handler.schedule(delayMs, task)

    @JvmStatic
    fun recycle(event: Any) {}
}
