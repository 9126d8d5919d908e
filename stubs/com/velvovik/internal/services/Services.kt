// Stand-in for the mediation SDK's service hub com.velvovik.internal.services.Services (not in the first commit).
package com.velvovik.internal.services

object Services {
    const val TAG = "CAS.AI"
    @JvmField var debugEnabled = false
    @JvmField val consent = ConsentState()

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
