// Stand-in for the mediation SDK's ad types in com.velvovik.mediation.core (not available here).
package com.velvovik.mediation.core

import android.view.View
import com.velvovik.internal.content.ContentExtras
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.mediation.api.MediationAdListener

open class FullscreenMediationAd : MediationAd()

interface AdapterComponent

interface ViewAd {
    fun createView(request: BannerLoadRequest, listener: MediationAdListener): View
}

interface ScreenAd {
    fun showScreen(listener: MediationAdListener)
}

/** A bid won by a loaded ad: its content loads through a content request. */
interface BidAd {
    val bidResponse: String?
    fun loadContent(request: ContentRequest, timeout: Double, attempts: Int)
    fun notifyLoss(price: Double, reason: Int, winnerSourceId: Int)
}

class AdInformation {
    @JvmField var costPerMille = 0.0
    @JvmField var revenuePrecision = 0
    @JvmField var sourceId = 0
    @JvmField var creativeId: String? = null
    @JvmField var unitId: String? = null
    @JvmField var extras: ContentExtras? = null

    fun setInformation(ad: MediationAd) {
        costPerMille = ad.costPerMille
        revenuePrecision = ad.revenuePrecision
        sourceId = ad.sourceId
        creativeId = ad.creativeId
        unitId = ad.unitId
    }
}
