// Stand-in for the MAX side of one bridge load (com.velvovik.adapters.applovin.core.PendingRequest, not available here).
package com.velvovik.adapters.applovin.core

import com.applovin.mediation.adapter.MaxAdapterError
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import logs.LogTag

/** The MAX custom adapter extends it to report the result to MAX's listener. */
open class PendingRequest(@JvmField val adType: AdFormat, @JvmField val floor: Double) : LogTag {
    @JvmField var loadedAd: MediationAd? = null

    override val logTag: String
        get() = "MAX $adType"

    open fun onAdLoaded(request: ContentRequest, ad: MediationAd) {}

    open fun fail(error: MaxAdapterError) {}
}
