/*
 * Connects the Monetrix SDK to the mediation layer as a bid adapter. initAds checks a privacy
 * flag, applies privacy settings and starts SDK init with this object as the listener, and the
 * init callbacks complete the init request held by the base class. fetchAdBid sends each bid
 * request by format to one of the three loadAd overloads. Each overload builds a loader whose
 * callback is a MonetrixAdListener, and that same object is returned as the ad, so load results
 * arrive on the object the caller holds.
 */
package com.velvovik.adapters

import android.app.Application

import ads.AdError

import com.velvovik.adapters.exchange.nativead.PrivacyPolicy
import com.velvovik.adapters.inmobi.MonetrixAdListener
import com.velvovik.internal.content.InitRequestImpl
import com.velvovik.internal.content.banner.BannerRequestImpl
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.InitRequest
import com.velvovik.mediation.core.InterstitialAdRequest
import com.velvovik.mediation.core.ListCollector
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationBidAdapter
import com.velvovik.mediation.core.RewardedAdRequest
import com.monetrix.adsdk.Monetrix
import com.monetrix.adsdk.api.AdActivity
import com.monetrix.adsdk.api.InitConfig
import com.monetrix.adsdk.api.banner.BannerAdLoad
import com.monetrix.adsdk.api.banner.BannerAdLoader
import com.monetrix.adsdk.api.interstitial.InstlAdLoad
import com.monetrix.adsdk.api.interstitial.InstlAdLoader
import com.monetrix.adsdk.api.reward.RwdAdLoad
import com.monetrix.adsdk.api.reward.RwdAdLoader

public class MonetrixAdapter : MediationBidAdapter(), Monetrix.InitListener {

    override fun getAdapterVersion() = "1.2.0.3"

    override fun getSDKVersion(): String {
        return Monetrix.getSDKVersionName()
    }

    override fun getActivityClass(): Class<*>? {
        return AdActivity::class.java
    }

    // Bit flags of the supported bidding modes
    override fun supportBidding() = 1063

    /**
     * If the app id is null, the method returns without completing the request. When
     * getGdprConsent is true, init fails with code 2 and Monetrix.initialize is never called.
     */
    override fun initAds(request: InitRequest) {
        val appId = (request as InitRequestImpl).getAppId() ?: return

        val policy = ServiceLocator.privacy
        if (policy.getGdprConsent() == true) {
            request.onFailure(AdError(2, "Blocked under COPPA restrictions"))
            return
        }

        val config = InitConfig.Builder()
            .setAppId(appId)
            .build()

        // Privacy flags are set after the config is built but before initialize, so they are in
        // place when the SDK starts.
        onUserPrivacyChanged(policy)

        // The Application is passed as the context, with this as the listener for onInitSuccess or
        // onInitFail.
        Monetrix.initialize(ServiceLocator.contextService.getApplication(), config, this)
    }

    override fun isInitialized(): Boolean {
        return Monetrix.isInitialized()
    }

    override fun onInitSuccess() {
        (initRequest as InitRequestImpl).onSuccess()
    }

    /**
     * The message and code are joined into one string. For example, code 5 with message "timeout"
     * gives "timeout (MX Code 5)". A null message appears as the text null.
     */
    override fun onInitFail(errorCode: Int, errorMessage: String?) {
        val error = AdError("$errorMessage (MX Code $errorCode)")
        (initRequest as InitRequestImpl).onFailure(error)
    }

    /**
     * Only non-null resolved values are sent. The CCPA value is negated, so a resolved true
     * reaches setCCPAFlag as false.
     */
    override fun onUserPrivacyChanged(privacySettings: PrivacySettings) {
        val context: Application = ServiceLocator.contextService.getApplication()
        privacySettings as PrivacyPolicy

        privacySettings.resolveConsent()?.let {
            Monetrix.setGDPRFlag(context, it)
        }
        privacySettings.resolveCcpaConsent()?.let {
            Monetrix.setCCPAFlag(context, !it)
        }
    }

    /**
     * Ad-view formats are checked first and go to the banner overload, whatever their numeric
     * value.
     */
    override fun fetchAdBid(request: ListCollector): MediationAd? {
        request as MediationRequestImpl

        if (request.format.isAdView())
            return loadAd(request as BannerAdRequest)

        // Format ids: 1 is interstitial, 2 is rewarded
        return when (request.format.value) {
            1 -> loadAd(request as InterstitialAdRequest)
            2 -> loadAd(request as RewardedAdRequest)
            else -> {
                // Any other format id, such as 3, goes to the base implementation, and no ad is
                // returned.
                super.fetchAdBid(request)
                null
            }
        }
    }

    override fun loadAd(request: BannerAdRequest): MediationAd? {
        // Size mode 3 goes to the base implementation and returns null. Every other mode loads
        // with the request's unit id as the placement id.
        if ((request as BannerRequestImpl).sizeMode == 3) {
            super.loadAd(request)
            return null
        }

        // The listener is both the loader callback and the returned ad, so the caller holds the
        // object the SDK reports into.
        val listener = MonetrixAdListener(request)
        val loadParams = BannerAdLoad.Builder()
            .withPlacementId((request as MediationRequestImpl).unitId)
            .build()
        val adLoader = BannerAdLoader.Builder()
            .withAdLoadCallback(listener)
            .build()
        adLoader.loadAd(loadParams)
        return listener
    }

    /**
     * Same pattern as the banner path, using the interstitial loader, with no format check.
     */
    override fun loadAd(request: InterstitialAdRequest): MediationAd? {
        val listener = MonetrixAdListener(request)

        val loadParams = InstlAdLoad.Builder()
            .withPlacementId((request as MediationRequestImpl).unitId)
            .build()
        val adLoader = InstlAdLoader.Builder()
            .withAdLoadCallback(listener)
            .build()
        adLoader.loadAd(loadParams)
        return listener
    }

    /**
     * Same pattern again with the rewarded loader. The unit id is read by casting to
     * MediationRequestImpl, so the request must be of that type.
     */
    override fun loadAd(request: RewardedAdRequest): MediationAd? {
        val listener = MonetrixAdListener(request)

        val loadParams = RwdAdLoad.Builder()
            .withPlacementId((request as MediationRequestImpl).unitId)
            .build()
        val adLoader = RwdAdLoader.Builder()
            .withAdLoadCallback(listener)
            .build()
        adLoader.loadAd(loadParams)
        return listener
    }
}
