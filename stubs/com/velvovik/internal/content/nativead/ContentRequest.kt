// Stand-in for the mediation SDK's content request com.velvovik.internal.content.nativead.ContentRequest (not available here).
package com.velvovik.internal.content.nativead

import ads.AdSize
import ads.LoadFailure
import com.velvovik.internal.content.AdContentRequest
import com.velvovik.mediation.api.CasAdapter
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.RequestContext
import com.velvovik.sdk.AdFormat

/** A mediation load of one format; start() reports a loaded ad to its listeners. */
open class ContentRequest(@JvmField var format: AdFormat, @JvmField val casId: String) :
    RequestContext, AdContentRequest {

    @JvmField var sourceId = 0
    @JvmField var unitId = ""
    @JvmField var costPerMille = 0.0
    @JvmField var bidResponse: String? = null
    @JvmField var adSize: AdSize = AdSize.BANNER
    @JvmField var adChoicesPlacement = 1
    @JvmField var muted = false
    @JvmField val flags = HashMap<String, Boolean>()
    private val listeners = ArrayList<CasAdapter>()

    override var placementId = "default"

    override val logTag: String
        get() = "Content $format"

    fun setParameter(value: Boolean, key: String) {
        flags[key] = value
    }

    fun addListener(listener: CasAdapter) {
        listeners.add(listener)
    }

    open fun start() {
        val ad = MediationAd()
        ad.sourceId = sourceId
        ad.unitId = unitId
        ad.costPerMille = costPerMille
        for (listener in listeners.toList()) listener.onAdLoaded(this, ad)
    }

    open fun copy(): ContentRequest = ContentRequest(format, casId).also {
        it.adSize = adSize
        it.adChoicesPlacement = adChoicesPlacement
        it.muted = muted
        it.placementId = placementId
        it.flags.putAll(flags)
    }

    fun onFailure(failure: LoadFailure) {
        for (listener in listeners.toList()) listener.fail(this, failure)
    }
}
