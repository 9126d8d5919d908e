/*
 * Loads and shows Maticoo interstitial or rewarded video ads through static per-unit calls on
 * InterstitialAd and RewardedVideoAd. Each constructor fixes adType, creates the matching listener
 * bound to this ad, registers it for the unit id and starts loading with the request's extras. It
 * passes a placement id when one is given. showScreen and destroy branch on adType and address the
 * SDK by the inherited unitId.
 */
package com.velvovik.adapters.maticoo

import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.FullscreenMediationAd
import com.velvovik.mediation.core.InterstitialLoadRequest
import com.velvovik.mediation.core.RewardedLoadRequest
import com.velvovik.mediation.core.ScreenAd
import com.maticoo.sdk.ad.AdListener
import com.maticoo.sdk.ad.interstitial.InterstitialAd
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener
import com.maticoo.sdk.ad.video.RewardedVideoAd
import com.maticoo.sdk.ad.video.RewardedVideoListener
import errors.AdError

internal class MaticooFullscreenAd : FullscreenMediationAd, ScreenAd {

    // 0 for interstitial, 1 for rewarded video
    private val adType: Int
    private val adListener: AdListener

    constructor(request: InterstitialLoadRequest, extras: MutableMap<String, Any?>) {
        adType = 0
        adListener = MaticooInterstitialListener(request, this)
        request as ContentLoadRequest

        // The listener is registered before loadAd so the load outcome reaches it.
        InterstitialAd.setAdListener(request.unitId, adListener as InterstitialAdListener)
        val placementId = request.placementId
        if (placementId != null) InterstitialAd.loadAd(request.unitId, placementId, extras)
        else InterstitialAd.loadAd(request.unitId, extras)
    }

    constructor(request: RewardedLoadRequest, extras: MutableMap<String, Any?>) {
        adType = 1
        adListener = MaticooRewardedVideoListener(request, this)
        request as ContentLoadRequest

        RewardedVideoAd.setAdListener(request.unitId, adListener as RewardedVideoListener)
        val placementId = request.placementId
        if (placementId != null) RewardedVideoAd.loadAd(request.unitId, placementId, extras)
        else RewardedVideoAd.loadAd(request.unitId, extras)
    }

    override fun destroy() {
        // Any adType other than 0 is treated as rewarded video; the constructors assign only 0 and
        // 1.
        when (adType) {
            0 -> {
                InterstitialAd.destroy(unitId)
                super.destroy()
            }
            else -> {
                RewardedVideoAd.destroy(unitId)
                super.destroy()
            }
        }
    }

    override fun showScreen(listener: MediationAdListener) {
        when (adType) {
            0 -> {
                if (InterstitialAd.isReady(unitId)) {
                    // Re-registers this ad's listener for the unit before showing, so show, click
                    // and close events route to this instance.
                    InterstitialAd.setAdListener(unitId, adListener as MaticooInterstitialListener)
                    InterstitialAd.showAd(unitId)
                } else {
                    // The failure goes to the listener passed in, not through the SDK listener.
                    listener.onAdFailedToShow(AdError.NOT_READY, this)
                }
            }
            else -> {
                if (RewardedVideoAd.isReady(unitId)) {
                    RewardedVideoAd.setAdListener(unitId, adListener as MaticooRewardedVideoListener)
                    RewardedVideoAd.showAd(unitId)
                } else {
                    listener.onAdFailedToShow(AdError.NOT_READY, this)
                }
            }
        }
    }
}
