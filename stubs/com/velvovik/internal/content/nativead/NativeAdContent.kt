// Stand-in for the mediation SDK's content request com.velvovik.internal.content.nativead.NativeAdContent (not available here).
package com.velvovik.internal.content.nativead

import ads.AdError
import com.velvovik.internal.content.AdContent
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationEvent
import com.velvovik.sdk.AdFormat

/** A ContentRequest whose loaded ads go to the content that owns it. */
open class NativeAdContent(format: AdFormat, casId: String) : ContentRequest(format, casId) {
    @JvmField var retryCount: Int = 3
    @JvmField var adUrl: String? = null
    /** The content this request loads for. */
    @JvmField var owner: AdContent? = null

    /** A network ad arrived: the owning content chooses whether to use it. */
    open fun deliver(request: Any?, event: MediationEvent) {
        owner?.onContentReady(this, event as MediationAd)
    }

    open fun deliverError(content: AdContent, error: AdError) {
        content.onLoadFailed(error)
    }

    open fun onAdReady(ad: MediationEvent) {
        deliver(null, ad)
    }
}
