/*
 * Routes Maticoo interstitial callbacks: the first load success or failure settles the load
 * request, and display, click and close events go to the fullscreen ad's listener.
 */
package com.velvovik.adapters.maticoo

import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.core.InterstitialLoadRequest
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import mapping.toAdError

internal class MaticooInterstitialListener(
    var request: InterstitialLoadRequest?,
    val ad: MaticooFullscreenAd
) : InterstitialAdListener() {
    override fun onAdLoadFailed(ids: MaticooIds, error: ComponentError) {
        (request as ContentLoadRequest?)?.onFailure(error.toAdError())
        // Nulling the request means only one load result is delivered; later load callbacks do
        // nothing.
        request = null
    }

    override fun onAdLoadSuccess(ids: MaticooIds) {
        request?.onSuccess(ad)
        request = null
    }

    override fun onAdDisplayFailed(ids: MaticooIds, error: ComponentError) {
        // Dropped when the ad has no listener.
        ad.listener?.onAdFailedToShow(error.toAdError(), ad)
    }

    override fun onAdDisplayed(ids: MaticooIds) {
        ad.listener?.onAdShowed(ad)
    }

    override fun onAdClicked(ids: MaticooIds) {
        ad.listener?.onAdClicked(ad)
    }

    override fun onAdClosed(ids: MaticooIds) {
        ad.listener?.onAdClosed(ad)
    }
}
