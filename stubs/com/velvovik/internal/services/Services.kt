// Stand-in for the mediation SDK's services com.velvovik.internal.services.Services (not available here).
package com.velvovik.internal.services

import com.velvovik.adapters.exchange.rendering.loading.ActivityTracker

object Services {
    class CooldownState(@JvmField var time: Long = 0L)
    class Rendering(@JvmField var activityTracker: Any = ActivityTracker())

    @JvmField
    val cooldownState = CooldownState()
    @JvmField
    val rendering = Rendering()

    /** Milliseconds left of the global cooldown. */
    @JvmStatic
    fun minCooldown(): Int = maxOf(0L, cooldownState.time - System.currentTimeMillis()).toInt()
}
