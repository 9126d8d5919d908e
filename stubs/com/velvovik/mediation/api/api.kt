// Stand-in for the mediation SDK's listener interfaces in com.velvovik.mediation.api (not available here).
package com.velvovik.mediation.api

import ads.AdError
import ads.LoadFailure
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.mediation.core.AdEvents
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.RequestContext
import logs.LogTag

/** The events of a shown ad; a listener takes those it passes on. */
interface MediationAdListener {
    fun onAdShowed(ad: MediationAd) {}
    fun onAdFailedToShow(error: AdError, ad: MediationAd) {}
    fun onAdClicked(ad: MediationAd) {}
    fun onUserEarnedReward(ad: MediationAd) {}
    fun onAdClosed(ad: MediationAd) {}
}

/** A receiver of a content request's results. */
interface CasAdapter : LogTag {
    fun prepare(request: ContentRequest, events: AdEvents)
    fun fail(request: RequestContext, failure: LoadFailure)
    fun onAdLoaded(request: ContentRequest, ad: MediationAd)
}
