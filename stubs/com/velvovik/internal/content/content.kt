// Stand-in for the mediation SDK's request types in com.velvovik.internal.content (not available here).
package com.velvovik.internal.content

import ads.AdError
import com.velvovik.internal.mediation.MediationSource
import com.velvovik.mediation.core.InitRequest

/** An adapter's init request; it keeps the result it is given. */
class InitRequestImpl(private val appId: String?, private val debugMode: Boolean = false) : InitRequest {
    @JvmField var success = false
    @JvmField var error: AdError? = null

    fun getAppId(): String? = appId
    fun isDebugMode(): Boolean = debugMode
    fun onSuccess() { success = true }
    fun onFailure(error: AdError) { this.error = error }
}

open class BaseRequestImpl {
    @JvmField var biddingExtras: Map<String, Any?>? = null
}

interface AdContentRequest {
    val placementId: String
}

class ContentExtras(
    @JvmField val creativeId: String?,
    @JvmField val placement: String,
    @JvmField val mediation: String,
    @JvmField val source: MediationSource?
)
