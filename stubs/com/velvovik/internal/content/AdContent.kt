// Stand-in for the mediation SDK's ad content base com.velvovik.internal.content.AdContent (not available here).
package com.velvovik.internal.content

import ads.AdError
import com.meltario.neightyfive.MyApp
import com.velvovik.internal.content.nativead.NativeAdContent
import com.velvovik.internal.main.MainAdAdapter
import com.velvovik.internal.main.MainConfig
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.services.ServiceHost
import com.velvovik.internal.services.Services
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.base.ScheduledTask

abstract class AdContent(@JvmField val content: NativeAdContent) {
    @JvmField var currentAd: MediationAd? = null
    @JvmField var loadMode: Int = 0
    @JvmField var autoLoad: Boolean = false
    @JvmField var reloadTask: ScheduledTask? = null
    @JvmField var source: MyApp? = null
    @JvmField var backfill: MediationAd? = null
    @JvmField var stats: AdStats? = null
    /** Receives the events of this content's impressions. */
    @JvmField var services = ServiceHost()

    val isWaiting: Boolean
        get() = reloadTask != null

    init {
        content.owner = this
    }

    open fun loadAd(byNetwork: MyApp?, loadMode: Int) {}
    open fun onAdLoaded(ad: MediationAd) {}
    open fun onLoadFailed(error: AdError) {}
    open fun onAdImpression(ad: MediationAd) {}
    open fun onAdHidden(ad: MediationAd) {}
    open fun onRewardGranted(ad: MediationAd) {}
    open fun onAdapterInitialized(adapter: MainAdAdapter) {}
    open fun createRequest(config: MainConfig): MediationRequest? = null

    /** Milliseconds until an ad may show: the global cooldown. */
    open fun getCooldown(): Int = Services.minCooldown()

    open fun onContentReady(request: NativeAdContent, ad: MediationAd) {
        if (currentAd != ad) {
            reset(false)
            attach(ad)
        }
        deliverContent(request, ad)
    }

    open fun onContentError(error: AdError) {
        content.deliverError(this, error)
    }

    open fun onFormatChanged(format: AdFormat) {
        content.format = format
    }

    open fun reset(keepListeners: Boolean) {
        currentAd?.destroy()
        currentAd = null
    }

    /** The ad becomes current with fresh stats. */
    fun attach(ad: MediationAd) {
        currentAd = ad
        stats = AdStats(AdStats.Owner(services))
    }

    fun deliverContent(request: NativeAdContent, ad: MediationAd) {
        onAdLoaded(ad)
    }
}
