/*
 * Connects the Maticoo SDK to the mediation layer. initAds checks the app key, applies privacy
 * settings and starts SDK init with this object as the callback, and onSuccess and onError then
 * complete the init request held by the base class. Each loadAd overload wraps its request in a
 * Maticoo-specific ad object and passes along the shared localExtras map. Native ads are loaded
 * here directly through a loader that reports to a listener, and bidding signals come from a
 * per-unit token.
 */
package com.velvovik.adapters

import ads.AdError
import errors.MaticooErrorMapper
import util.IdParser

import com.applovin.impl.mediation.ads.e_2
import com.velvovik.adapters.exchange.nativead.PrivacyPolicy
import com.velvovik.adapters.maticoo.MaticooBannerAd
import com.velvovik.adapters.maticoo.MaticooFullscreenAd
import com.velvovik.adapters.maticoo.MaticooNativeAdListener
import com.velvovik.internal.content.InitRequestImpl
import com.velvovik.internal.content.banner.BannerRequestImpl
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.InitRequest
import com.velvovik.mediation.core.InterstitialAdRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationAdapter
import com.velvovik.mediation.core.NativeAdRequest
import com.velvovik.mediation.core.RewardedAdRequest
import com.velvovik.mediation.core.SignalsRequest
import com.maticoo.sdk.InitConfiguration
import com.maticoo.sdk.core.InitCallback
import com.maticoo.sdk.core.MaticooAds
import com.zmaticoo.sdk.ads.nativead.NativeAdLoader
import com.zmaticoo.sdk.ads.nativead.NativeAdOptions
import com.zmaticoo.sdk.ads.nativead.VideoOptions
import com.zmaticoo.sdk.base.common.ZMaticooAds
import com.zmaticoo.sdk.flow.components.AdActivity
import com.zmaticoo.sdk.flow.model.ComponentError

public class MaticooAdapter : MediationAdapter(), InitCallback {

    /**
     * The same map instance goes to the init configuration, to every fullscreen and banner ad
     * object, and to the native options, so an entry added here reaches all of them.
     */
    @JvmField
    val localExtras: MutableMap<String, Any?> =
        mutableMapOf("source" to "cas.ai")

    override fun getAdapterVersion(): String = "2.0.6.0"

    override fun getMinSDKVersion(): String = "2.0.6.0"

    override fun getSDKVersion(): String {
        return ZMaticooAds.getSDKVersion()
    }

    override fun getActivityClass(): Class<*> = AdActivity::class.java

    override fun supportBidding(): Int {
        // Bit flags of the supported bidding modes
        return 1071
    }

    /**
     * If the app id is null, the method returns without calling onSuccess or onFailure. A key of
     * any other length, such as 63, fails with code 10 before privacy is applied or the SDK is
     * touched.
     */
    override fun initAds(request: InitRequest) {
        val initRequest = request as InitRequestImpl
        val appKey = initRequest.getAppId() ?: return
        // App keys must be exactly 64 characters long
        if (appKey.length != 64) {
            initRequest.onFailure(AdError(10, "Invalid AppId"))
            return
        }

        // Privacy values are pushed before MaticooAds.init, so consent is already set when the SDK
        // starts.
        onUserPrivacyChanged(ServiceLocator.privacy)

        val initConfig = InitConfiguration.Builder()
            .appKey(appKey)
            .logEnable(initRequest.isDebugMode())
            .localExtra(localExtras)
            .build()
        // Passing this as the callback sends the result to onSuccess or onError below.
        MaticooAds.init(ServiceLocator.contextService.getContext(), initConfig, this)
    }

    override fun isInitialized(): Boolean {
        return ZMaticooAds.isSdkInitialized()
    }

    /**
     * The base class's initRequest is cast to InitRequestImpl, so it must be of that type by the
     * time the SDK calls back.
     */
    override fun onSuccess() {
        (initRequest as InitRequestImpl).onSuccess()
    }

    /**
     * The SDK's component error is converted through the mapper, then used to fail the same init
     * request.
     */
    override fun onError(componentError: ComponentError) {
        val error = MaticooErrorMapper.toAdError(componentError)
        (initRequest as InitRequestImpl).onFailure(error)
    }

    /**
     * Each setter runs only when its value is non-null, so an unknown consent makes no SDK call.
     * The COPPA flag is taken from getGdprConsent and sent as 1 for true and 0 for false.
     */
    override fun onUserPrivacyChanged(privacySettings: PrivacySettings) {
        privacySettings as PrivacyPolicy

        privacySettings.resolveConsent()?.let {
            MaticooAds.setGDPRConsent(it)
        }
        privacySettings.resolveCcpaConsent()?.let {
            MaticooAds.setDoNotSell(it)
        }
        privacySettings.getGdprConsent()?.let {
            MaticooAds.setCoppa(ServiceLocator.contextService.getApplication(), if (it) 1 else 0)
        }
    }

    /**
     * Interstitial and rewarded requests are both passed as given to the same fullscreen wrapper.
     */
    override fun loadAd(request: InterstitialAdRequest): MediationAd {
        return MaticooFullscreenAd(request, localExtras)
    }

    override fun loadAd(request: RewardedAdRequest): MediationAd {
        return MaticooFullscreenAd(request, localExtras)
    }

    /**
     * A banner with height below 50, such as 32, goes to the base implementation and null is
     * returned. A height of 50 or more builds a MaticooBannerAd.
     */
    override fun loadAd(request: BannerAdRequest): MediationAd? {
        if ((request as BannerRequestImpl).adSize.height < 50) {
            super.loadAd(request)
            return null
        }

        return MaticooBannerAd(request, localExtras)
    }

    override fun loadAd(request: NativeAdRequest): MediationAd? {
        // The listener gets the request before loading starts, because the loader reports through
        // it. The ad it has loaded by the time loadAd returns, if any, is returned.
        val listener = MaticooNativeAdListener()
        listener.request = request
        request as MediationRequestImpl

        // Start-muted is taken from the request and is the only video option set.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(request.isStartMuted()).build()

        val options = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setExtras(localExtras)
            .build()

        val builder = NativeAdLoader.Builder(request.unitId)
            .withNativeAdOptions(options)
            .withAdListener(listener)

        val adLoader = builder.build()
        val bidResponse = request.bidResponse
        // When a bid response is present, that bid is loaded. Otherwise the loader is called with
        // no arguments.
        if (bidResponse != null) {
            adLoader.loadAd(bidResponse)
        } else {
            adLoader.loadAd()
        }
        return listener.ad
    }

    /**
     * A unit id that IdParser cannot parse goes to e_2.m with code 10 and no signal is sent. A
     * null token from the SDK is sent as an empty string.
     */
    override fun collectSignals(networkInfo: SignalsRequest) {
        networkInfo as MediationRequestImpl
        if (IdParser.parseOrNull(networkInfo.unitId) == null) {
            e_2.m(10, "Invalid AdUnit id", networkInfo)
            return
        }
        networkInfo.onSignalsCollected(ZMaticooAds.getBiddingToken(networkInfo.unitId, networkInfo.biddingExtras) ?: "")
    }
}
