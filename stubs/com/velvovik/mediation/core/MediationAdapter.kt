// Stand-in for the mediation SDK's network adapter base classes in com.velvovik.mediation.core (not available here).
package com.velvovik.mediation.core

import ads.AdError
import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.PrivacySettings

/** The framework sets initRequest before it calls initAds. */
abstract class MediationAdapter {
    @JvmField var initRequest: InitRequest? = null

    open fun getAdapterVersion(): String = ""
    open fun getMinSDKVersion(): String = ""
    open fun getSDKVersion(): String = ""
    open fun getActivityClass(): Class<*>? = null
    open fun supportBidding(): Int = 0
    open fun initAds(request: InitRequest) {}
    open fun isInitialized(): Boolean = false
    open fun onUserPrivacyChanged(privacySettings: PrivacySettings) {}
    open fun collectSignals(networkInfo: SignalsRequest) {}
    open fun loadAd(request: InterstitialAdRequest): MediationAd? = notSupported(request)
    open fun loadAd(request: RewardedAdRequest): MediationAd? = notSupported(request)
    open fun loadAd(request: BannerAdRequest): MediationAd? = notSupported(request)
    open fun loadAd(request: NativeAdRequest): MediationAd? = notSupported(request)

    protected fun notSupported(request: Any): MediationAd? {
        (request as? ContentLoadRequest)?.onFailure(AdError(10, "Not supported by " + javaClass.simpleName))
        return null
    }
}

abstract class MediationBidAdapter : MediationAdapter() {
    open fun fetchAdBid(request: ListCollector): MediationAd? = notSupported(request)
}
