/*
 * Connects the YsoNetwork SDK to the mediation layer and serves only loads that carry a bid
 * response. Init runs initialize and then completes the request at once through
 * InitCompletionTask. Bidding signals come from one SDK-wide call that does not use the unit id.
 * Each loadAd overload first checks for a bid response with isBidRequest, then creates a
 * format-specific object that is both the SDK listener and the returned ad, and passes its
 * placement id and the bid response to the SDK.
 */
package com.velvovik.adapters

import ads.AdError
import tasks.InitCompletionTask

import com.applovin.impl.mediation.ads.e_2
import com.velvovik.adapters.ysonetwork.YsoBannerAd
import com.velvovik.adapters.ysonetwork.YsoInterstitialAd
import com.velvovik.adapters.ysonetwork.YsoRewardedAd
import com.velvovik.internal.content.InitRequestImpl
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.InitRequest
import com.velvovik.mediation.core.InterstitialAdRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationAdapter
import com.velvovik.mediation.core.MediationRequest
import com.velvovik.mediation.core.RewardedAdRequest
import com.velvovik.mediation.core.SignalsRequest
import com.ysocorp.ysonetwork.YsoNetwork
import com.ysocorp.ysonetwork.webview.YNWebViewActivity

public class YsoNetworkAdapter: MediationAdapter() {

    override fun getAdapterVersion() = "1.3.7.0"

    override fun getSDKVersion(): String {
        return YsoNetwork.getSdkVersion()
    }

    override fun getActivityClass(): Class<*> {
        return YNWebViewActivity::class.java
    }

    override fun supportBidding(): Int {
        // Bit flags of the supported bidding modes
        return 9255
    }

    /**
     * Any throwable from initialize or from the completion task fails the request with code 0 and
     * the throwable's text. Success is reported right after initialize returns, without waiting
     * for any SDK callback.
     */
    override fun initAds(request: InitRequest) {
        try {
            YsoNetwork.initialize(ServiceLocator.contextService.getApplication())
            InitCompletionTask(request).run()
        } catch (e: Throwable) {
            (request as InitRequestImpl).onFailure(AdError(0, e.toString()))
        }
    }

    override fun isInitialized(): Boolean {
        return YsoNetwork.isInitialized()
    }

    /**
     * The same signal is sent whatever the unit id. A null signal is sent as an empty string.
     */
    override fun collectSignals(networkInfo: SignalsRequest) {
        val signal = YsoNetwork.getSignal() ?: ""
        (networkInfo as MediationRequestImpl).onSignalsCollected(signal)
    }

    /**
     * Without a bid response, null is returned and nothing is loaded. The placement id is read
     * from the new listener, which also receives the SDK's load events.
     */
    override fun loadAd(request: BannerAdRequest): MediationAd? {
        if (!isBidRequest(request)) {
            return null
        }
        val listener = YsoBannerAd(request)
        YsoNetwork.bannerLoad(listener.placementId, (request as MediationRequestImpl).bidResponse, listener)
        return listener
    }

    /**
     * Same flow as banners, using the interstitial load call.
     */
    override fun loadAd(request: InterstitialAdRequest): MediationAd? {
        if (!isBidRequest(request)) {
            return null
        }
        val listener = YsoInterstitialAd(request)
        YsoNetwork.interstitialLoad(listener.placementId, (request as MediationRequestImpl).bidResponse, listener)
        return listener
    }

    /**
     * Same flow as banners, using the rewarded load call.
     */
    override fun loadAd(request: RewardedAdRequest): MediationAd? {
        if (!isBidRequest(request)) {
            return null
        }
        val listener = YsoRewardedAd(request)
        YsoNetwork.rewardedLoad(listener.placementId, (request as MediationRequestImpl).bidResponse, listener)
        return listener
    }

    companion object {
        // Only requests that carry a bid response can be loaded
        @JvmStatic
        fun isBidRequest(request: MediationRequest): Boolean {
            if ((request as MediationRequestImpl).bidResponse == null) {
                e_2.m(0, "Supported requests with Bid response only", request)
                return false
            }
            return true
        }
    }
}
