// Stand-in for the YsoNetwork adapter's ads com.velvovik.adapters.ysonetwork.Yso*Ad (not available here).
package com.velvovik.adapters.ysonetwork

import ads.AdError
import android.view.View
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.BannerLoadRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationRequest
import com.velvovik.mediation.core.ScreenAd
import com.velvovik.mediation.core.ViewAd
import com.ysocorp.ysonetwork.YsoNetwork
import com.ysocorp.ysonetwork.YsoNetworkListener

/** The SDK listener of one Yso ad and the ad itself; the first load result goes to the request. */
abstract class YsoAd(request: MediationRequest) : MediationAd(), YsoNetworkListener {
    private var request: MediationRequestImpl? = request as MediationRequestImpl
    @JvmField val placementId: String = (request as MediationRequestImpl).unitId
    protected var view: View? = null

    override fun onLoad(bannerView: View?) {
        val request = request ?: return
        this.request = null
        view = bannerView
        if (request.format.isAdView()) request.onBannerLoaded(this) else request.onSuccess(this)
    }

    override fun onLoadFailed(message: String?) {
        request?.onFailure(AdError(3, message))
        request = null
    }

    override fun onDisplay() { listener?.onAdShowed(this) }

    override fun onDisplayFailed(message: String?) { listener?.onAdFailedToShow(AdError(0, message), this) }

    override fun onClick() { listener?.onAdClicked(this) }

    override fun onClose(rewarded: Boolean) {
        if (rewarded) listener?.onUserEarnedReward(this)
        listener?.onAdClosed(this)
    }
}

class YsoBannerAd(request: MediationRequest) : YsoAd(request), ViewAd {
    override fun createView(request: BannerLoadRequest, listener: MediationAdListener): View = view!!
}

class YsoInterstitialAd(request: MediationRequest) : YsoAd(request), ScreenAd {
    override fun showScreen(listener: MediationAdListener) = YsoNetwork.show(placementId, false, this)
}

class YsoRewardedAd(request: MediationRequest) : YsoAd(request), ScreenAd {
    override fun showScreen(listener: MediationAdListener) = YsoNetwork.show(placementId, true, this)
}
