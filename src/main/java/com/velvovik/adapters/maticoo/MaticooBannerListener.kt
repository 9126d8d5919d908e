/*
 * Forwards Maticoo banner callbacks: the first load result goes to the load request, while show,
 * click and show-failure events go to the ad's listener.
 */
package com.velvovik.adapters.maticoo

import android.view.View
import com.velvovik.internal.content.banner.BannerContentRequest
import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.core.BannerLoadRequest
import com.maticoo.sdk.ad.banner.BannerAdListener
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import mapping.toAdError

internal class MaticooBannerListener(
    var request: BannerLoadRequest?,
    val ad: MaticooBannerAd
) : BannerAdListener() {
    override fun onBannerAdFailed(ids: MaticooIds, error: ComponentError) {
        (request as ContentLoadRequest?)?.onFailure(error.toAdError())
        // Clearing the request means only the first load result reaches it; any later ready or
        // failed callback finds null and is ignored.
        request = null
    }

    override fun onBannerAdReady(ids: MaticooIds, view: View) {
        (request as BannerContentRequest?)?.onBannerLoaded(ad)
        request = null
    }

    override fun onBannerAdShow(ids: MaticooIds) {
        // If the ad has no listener yet, the event is dropped.
        ad.listener?.onAdShowed(ad)
    }

    override fun onBannerAdClicked(ids: MaticooIds) {
        ad.listener?.onAdClicked(ad)
    }

    override fun onBannerAdShowFailed(ids: MaticooIds, error: ComponentError) {
        ad.listener?.onAdFailedToShow(error.toAdError(), ad)
    }
}
