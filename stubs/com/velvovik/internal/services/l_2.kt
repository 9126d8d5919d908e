// Stand-in for the mediation SDK's service hub com.velvovik.internal.services.l_2 (not available here).
package com.velvovik.internal.services

import android.content.Context
import java.util.concurrent.Executors

object l_2 {
    class ContextService(@JvmField var context: Context? = null) {
        fun j(): Context = context!!
    }

    @JvmField
    var e = ContextService()
    @JvmField
    var debug = false

    @JvmStatic
    fun k(): Boolean = debug

    /** Log target of the SDK's network tasks. */
    @JvmField
    var b = com.velvovik.mediation.b_2()

    /** Background task queue; g() says whether delayed scheduling is available. */
    class Tasks {
        private val executor = Executors.newSingleThreadExecutor()
        fun g(): Boolean = true
        fun f(task: Runnable) = executor.execute(task)
    }

    @JvmField
    val o = Tasks()
}
