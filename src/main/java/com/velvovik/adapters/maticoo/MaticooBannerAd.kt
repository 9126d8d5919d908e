/*
 * Wraps a Maticoo banner view as a mediation ad. The init block builds the banner from the
 * request's unit id, then attaches the layout params, the local extras and a
 * MaticooBannerListener, and starts loading at once. The listener reports the load result back to
 * the request, and createView later hands out the same banner view.
 */
package com.velvovik.adapters.maticoo

import android.view.View
import com.velvovik.internal.content.banner.BannerContentRequest
import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.AdapterComponent
import com.velvovik.mediation.core.BannerLoadRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.ViewAd
import com.maticoo.sdk.ad.banner.BannerAd
import com.maticoo.sdk.ad.banner.BannerAdOptions
import extras.toExtrasMap

internal class MaticooBannerAd(request: BannerLoadRequest, localExtras: MutableMap<String, Any?>) : MediationAd(), AdapterComponent, ViewAd {
    /**
     * Assigned once in init, so it is set before any override can run.
     */
    private val bannerAd: BannerAd

    override fun createView(request: BannerLoadRequest, listener: MediationAdListener): View {
        return bannerAd
    }

    override fun destroy() {
        super.destroy()
        bannerAd.destroy()
    }

    init {
        val listener = MaticooBannerListener(request, this)
        // Smart-casts request so unitId and placementId resolve; throws ClassCastException if the
        // request is not a ContentLoadRequest.
        request as ContentLoadRequest
        val builder = BannerAdOptions.Builder(request.unitId)
        builder.setCanCloseAd(false)
        bannerAd = BannerAd(ServiceLocator.contextService.getContext(), builder.build())
        bannerAd.layoutParams = (request as BannerContentRequest).createLayoutParams()
        bannerAd.setLocalExtra(localExtras.toExtrasMap())
        bannerAd.setAdListener(listener)
        val placementId = request.placementId
        // With no placement id the banner loads without one.
        if (placementId != null) bannerAd.loadAd(placementId) else bannerAd.loadAd()
    }
}
