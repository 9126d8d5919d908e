/*
 * Keeps one CoreAdapter per MAX ad unit id and settles what happens to that adapter's ad once MAX
 * reports a result. getAdapter creates or reuses the adapter. resolveAd and destroyAd both go
 * through takeLoadedAd, which removes the adapter from the shared map. It then returns the ad MAX
 * should show, or else reports a loss for the held ad, keeps it, or destroys it. resolveAd fills
 * AdInformation from the returned ad, or from MAX's own revenue data when none is returned.
 * keepLoadedAds and sdk are process-wide state on this object; with sdk unset, the tracker step in
 * resolveAd fails and only logs a warning.
 */
package com.velvovik.adapters.applovin.core

import ads.LoadFailure
import android.util.Log
import com.applovin.impl.c3_2
import com.applovin.impl.mediation.MaxRewardImpl
import com.applovin.impl.sdk.q_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinSdk
import com.velvovik.adapters.applovin.AppLovinSources
import com.velvovik.internal.content.AdContentRequest
import com.velvovik.internal.content.ContentExtras
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.internal.mediation.MediationSource
import com.velvovik.internal.services.Services
import com.velvovik.mediation.core.AdInformation
import com.velvovik.mediation.core.BidAd
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.RequestContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import logs.log
import sdkinternals.AppLovinInternals

internal object AdapterRegistry {

    val defaultReward: MaxReward = MaxRewardImpl.createDefault()

    /**
     * Keyed by MAX ad unit id; an entry lives from getAdapter until takeLoadedAd removes it,
     * unless the keep branch there puts it back.
     */
    val adapters = ConcurrentHashMap<String, CoreAdapter>()
    /**
     * When true, a non-bid ad that lost in MAX is kept once for the next request on the same unit
     * instead of being destroyed.
     */
    var keepLoadedAds = false
    var appKey: String? = null
    var sdk: AppLovinSdk? = null

    fun getAdapter(parameters: MaxAdapterResponseParameters): CoreAdapter {
        val unitId = parameters.adUnitId
        var adapter = adapters[unitId]
        if (adapter == null) {
            if (Services.isDebugEnabled()) {
                Log.i("CAS.AI_C", "(D) Core adapter create new for $unitId")
            }
            adapter = CoreAdapter()
            // If another thread stored an adapter for this unit first, putIfAbsent returns that
            // one and the fresh adapter is dropped, so concurrent callers for one unit id share a
            // single adapter.
            adapter = adapters.putIfAbsent(unitId, adapter) ?: adapter
        }
        return adapter
    }

    fun takeLoadedAd(ad: MaxAd): MediationAd? {
        val unitId = ad.adUnitId!!
        // Removing first means the next getAdapter for this unit creates a new adapter, unless the
        // keep branch below reinserts this one.
        val adapter = adapters.remove(unitId)
        if (adapter == null) {
            if (Services.isDebugEnabled())
                Log.w("CAS.AI_C", "(D) Core adapter not found for $unitId")
            return null
        }
        // An ad already handed to the waiting request takes priority: it is returned for MAX to
        // show, and the request is cleared.
        val loadedAd = adapter.pendingRequest?.loadedAd
        if (loadedAd != null) {
            if (Services.isDebugEnabled()) {
                adapter.pendingRequest?.log("(D) Core adapter applied loaded ad to MAX for $unitId", Log.DEBUG)
            }
            adapter.pendingRequest = null
            return loadedAd
        }
        adapter.pendingRequest = null
        // Otherwise the adapter's own held ad, if any, lost; with none held, the stored error or
        // the idle state is only logged.
        val content = adapter.loadedAd
        if (content == null) {
            val error = adapter.error
            if (error != null) {
                adapter.log("Core adapter load error: ${error.message}", Log.DEBUG)
                return null
            }
            adapter.log("Core adapter not loading", Log.DEBUG)
            return null
        }
        if (content is BidAd) {
            adapter.loadedAd = null
            try {
                // The loss price is MAX revenue scaled by 1000 and clamped at zero: revenue 0.0015
                // reports 1.5, and a negative revenue reports 0.
                val priceMax = ad.revenue * 1000.0
                content.notifyLoss(
                    max(priceMax, 0.0),
                    102,
                    AppLovinSources.sourceIdOf(ad)
                )
            } catch (e: AssertionError) {
                // AssertionError is rethrown so it is not swallowed along with the other logged
                // throwables.
                throw e
            } catch (e: Throwable) {
                adapter.log("Notice loss ${Log.getStackTraceString(e)}", Log.ERROR)
            }
        } else if (!adapter.keepAdForNextRequest && keepLoadedAds) {
            adapter.keepAdForNextRequest = true
            if (Services.isDebugEnabled()) {
                Log.i("CAS.AI_C", "(D) Core adapter keep loaded ad for next request in MAX for $unitId")
            }
            // If a new adapter was registered for this unit in the meantime, the kept ad cannot go
            // back into the map and is destroyed instead.
            if (adapters.putIfAbsent(unitId, adapter) != null) {
                try {
                    content.destroy()
                } catch (ignored: Throwable) {
                }
            }
        } else {
            adapter.loadedAd = null
            adapter.keepAdForNextRequest = false
            try {
                content.destroy()
            } catch (e: AssertionError) {
                throw e
            } catch (e: Throwable) {
                adapter.log("Destroy ad ${Log.getStackTraceString(e)}", Log.ERROR)
            }
        }

        if (Services.isDebugEnabled()) {
            adapter.log("(D) Core adapter loss in MAX for $unitId", Log.DEBUG)
        }
        return null
    }

    fun resolveAd(
        info: AdInformation,
        ad: MaxAd,
        request: RequestContext
    ): MediationAd? {
        // The ad must be taken before fillInformation, which copies from it when present and
        // otherwise reads MAX's revenue data.
        val loadedAd = takeLoadedAd(ad)
        fillInformation(info, ad, loadedAd, request)

        if (loadedAd != null) {
            // Any failure here, including an unset sdk or an ad of another class, is logged as a
            // warning, and the loaded ad is still returned.
            try {
                val winningAd = ad as c3_2
                val tracker: q_2 = AppLovinInternals.getCoreSdk(sdk!!).c0()
                tracker.a(winningAd)

                if (Services.isDebugEnabled()) {
                    request.log("(D) Clear winning ad from mediation tracker for ${winningAd.adUnitId}", Log.DEBUG)
                }
            } catch (e: Throwable) {
                request.log("Failed clear winning ad ${Log.getStackTraceString(e)}", Log.WARN)
            }
        }

        ad.waterfall
        return loadedAd
    }

    /**
     * Discards this unit's held ad and forwards the failure to the request; request must be a
     * ContentRequest, or the final cast throws ClassCastException.
     */
    fun destroyAd(ad: MaxAd, failure: LoadFailure, request: RequestContext) {
        try {
            takeLoadedAd(ad)?.destroy()
        } catch (e: Throwable) {
            // A destroy failure is only logged, so the request still receives its failure
            // callback.
            request.log("Destroy ad failed ${Log.getStackTraceString(e)}", Log.WARN)
        }
        ad.waterfall
        (request as ContentRequest).onFailure(failure)
    }

    private fun fillInformation(
        info: AdInformation,
        ad: MaxAd,
        loadedAd: MediationAd?,
        request: RequestContext?
    ) {
        // With a loaded ad, info copies from that ad and MAX's revenue fields are skipped. In
        // debug mode, a price more than 0.005 below a numeric networkPlacement floor is logged,
        // e.g. floor 1.20 with price 1.19.
        if (loadedAd != null) {
            info.setInformation(loadedAd)
            if (Services.isDebugEnabled()) {
                val floor = ad.networkPlacement.toDoubleOrNull()
                if (floor != null && info.costPerMille < floor - 0.005) {
                    Log.e(
                        "CAS.AI_C",
                        "(D) Invalid Mediation logic. Ad loaded price ${info.costPerMille} bellow the floor $floor"
                    )
                }
            }
            return
        }
        // Unknown precision strings map to 0 and are logged.
        info.revenuePrecision = when (ad.revenuePrecision) {
            "exact" -> 1
            "publisher_defined" -> 2
            "estimated" -> 3
            else -> {
                Log.w("CAS.AI_C", "Undefined revenue: ${ad.revenuePrecision}")
                0
            }
        }

        val sourceId = AppLovinSources.sourceIdOf(ad)
        // Without a request, a source that differs from the one info already holds stops here,
        // leaving source, price, creative and unit untouched; only revenuePrecision has been
        // updated.
        if (request == null && sourceId != info.sourceId) {
            Log.e(
                "CAS.AI_C",
                "(D) Invalid Mediation logic. Ad impression source changed to ${ad.networkName}"
            )
            return
        }
        info.sourceId = sourceId
        // Same scaling as the loss price: revenue times 1000, floored at zero.
        info.costPerMille = ad.revenue * 1000.0
        if (info.costPerMille < 0.0) {
            info.costPerMille = 0.0
        }
        info.creativeId = ad.creativeId
        // For source id 5 the unit is MAX's ad unit id and new extras take the request's
        // placement; any other source uses the network placement, and new extras are labelled
        // Lost. Extras that already exist are kept.
        info.unitId = if (info.sourceId != 5) {
            if (info.extras == null) {
                info.extras = ContentExtras(
                    null,
                    "Lost",
                    "max",
                    MediationSource.forSourceId(info.sourceId)
                )
            }
            ad.networkPlacement
        } else {
            if (request != null && info.extras == null) {
                info.extras = ContentExtras(
                    null,
                    (request as AdContentRequest).placementId,
                    "max",
                    MediationSource.forSourceId(info.sourceId)
                )
            }
            ad.adUnitId
        }
    }
}
