// Stand-in for the mediation SDK's services com.velvovik.internal.services.Services (not available here).
package com.velvovik.internal.services

import com.velvovik.adapters.exchange.rendering.loading.ActivityTracker

object Services {
    class CooldownState(@JvmField var time: Long = 0L)
    class Rendering(@JvmField var activityTracker: Any = ActivityTracker())

    const val TAG = "CAS.AI"

    @JvmField
    val cooldownState = CooldownState()
    @JvmField
    val rendering = Rendering()
    @JvmField
    var debugEnabled = false
    @JvmField
    val consent = ConsentState()

    /** Milliseconds left of the global cooldown. */
    @JvmStatic
    fun minCooldown(): Int = maxOf(0L, cooldownState.time - System.currentTimeMillis()).toInt()

    @JvmStatic
    fun isDebugEnabled(): Boolean = debugEnabled
}

/** The consent the app set by hand; null means not set. */
class ConsentState {
    @JvmField var consentString: String? = null
    @JvmField var gdprOverride: Boolean? = null
    @JvmField var ccpa: Boolean? = null

    fun resolveCcpa(): Boolean? = ccpa
}
