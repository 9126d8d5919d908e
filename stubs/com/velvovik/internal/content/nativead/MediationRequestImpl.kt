// Stand-in for the mediation SDK's adapter request com.velvovik.internal.content.nativead.MediationRequestImpl (not available here).
package com.velvovik.internal.content.nativead

import ads.AdError
import ads.AdSize
import android.view.ViewGroup
import com.velvovik.internal.content.BaseRequestImpl
import com.velvovik.internal.content.banner.BannerContentRequest
import com.velvovik.internal.content.banner.BannerRequestImpl
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.InterstitialAdRequest
import com.velvovik.mediation.core.ListCollector
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.NativeAdRequest
import com.velvovik.mediation.core.RewardedAdRequest
import com.velvovik.mediation.core.SignalsRequest
import com.velvovik.sdk.AdFormat

interface ContentLoadRequest {
    val unitId: String
    val placementId: String?
    fun onFailure(error: AdError)
    fun onNativeAdLoaded(ad: MediationNativeAd)
}

/** One request to one network, of any format; it keeps the result it is given. */
open class MediationRequestImpl(
    @JvmField val format: AdFormat,
    override val unitId: String,
    @JvmField val bidResponse: String? = null
) : BaseRequestImpl(), SignalsRequest, ListCollector, InterstitialAdRequest, RewardedAdRequest,
    BannerAdRequest, NativeAdRequest, BannerContentRequest, BannerRequestImpl {

    override var placementId: String? = null
    override var adSize: AdSize = AdSize.BANNER
    override var sizeMode: Int = 0
    @JvmField var startMuted = false
    @JvmField var loadedAd: MediationAd? = null
    @JvmField var error: AdError? = null
    @JvmField var signals: String? = null

    fun isStartMuted(): Boolean = startMuted

    fun onSignalsCollected(signals: String) { this.signals = signals }

    override fun onSuccess(ad: MediationAd) {
        ad.unitId = unitId
        loadedAd = ad
    }

    override fun onBannerLoaded(ad: MediationAd) = onSuccess(ad)

    override fun onNativeAdLoaded(ad: MediationNativeAd) = onSuccess(ad)

    override fun onFailure(error: AdError) { this.error = error }

    override fun createLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
