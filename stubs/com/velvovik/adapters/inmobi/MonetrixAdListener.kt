// Stand-in for the Monetrix adapter's listener ad com.velvovik.adapters.inmobi.MonetrixAdListener (not available here).
package com.velvovik.adapters.inmobi

import ads.AdError
import android.view.View
import com.monetrix.adsdk.api.AdCallback
import com.monetrix.adsdk.api.MonetrixAd
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.BannerLoadRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationRequest
import com.velvovik.mediation.core.ScreenAd
import com.velvovik.mediation.core.ViewAd

/** The load callback of one Monetrix ad and the ad itself; the first load result goes to the request. */
class MonetrixAdListener(request: MediationRequest) : MediationAd(), ViewAd, ScreenAd, AdCallback {
    private var request: MediationRequestImpl? = request as MediationRequestImpl
    private var ad: MonetrixAd? = null

    override fun onAdLoaded(ad: MonetrixAd) {
        val request = request ?: return
        this.request = null
        this.ad = ad
        if (request.format.isAdView()) request.onBannerLoaded(this) else request.onSuccess(this)
    }

    override fun onAdLoadFailed(errorCode: Int, errorMessage: String?) {
        request?.onFailure(AdError(errorCode, errorMessage))
        request = null
    }

    override fun createView(request: BannerLoadRequest, listener: MediationAdListener): View =
        ad!!.getView(ServiceLocator.contextService.getContext())

    override fun showScreen(listener: MediationAdListener) {
        val ad = ad
        if (ad == null) listener.onAdFailedToShow(AdError.NOT_READY, this) else ad.show()
    }

    override fun onAdShowed() { listener?.onAdShowed(this) }

    override fun onAdShowFailed(errorCode: Int, errorMessage: String?) {
        listener?.onAdFailedToShow(AdError(errorCode, errorMessage), this)
    }

    override fun onAdClicked() { listener?.onAdClicked(this) }

    override fun onUserRewarded() { listener?.onUserEarnedReward(this) }

    override fun onAdClosed() { listener?.onAdClosed(this) }

    override fun destroy() {
        super.destroy()
        ad?.destroy()
        ad = null
    }
}
