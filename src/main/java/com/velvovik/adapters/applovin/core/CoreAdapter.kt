/*
 * Bridges one MAX ad unit to a CAS content request: loadAd starts or reuses a ContentRequest,
 * whose results arrive through the CasAdapter callbacks onAdLoaded and fail. The content request,
 * held ad, waiting PendingRequest and last error change together under a ReentrantLock, and calls
 * into a PendingRequest happen after the lock is released. A loaded ad goes to the waiting request
 * when there is one; otherwise it stays in loadedAd until a later loadAd replays it or
 * AdapterRegistry.takeLoadedAd settles it. A bid result starts a second content load, with this
 * adapter registered as its listener.
 */
package com.velvovik.adapters.applovin.core

import ads.AdSize
import ads.LoadFailure
import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.velvovik.internal.bidding.BidderAd
import com.velvovik.internal.content.banner.BannerAdContent
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.internal.content.screen.ScreenAdContent
import com.velvovik.internal.main.MainSettings
import com.velvovik.internal.services.Services
import com.velvovik.mediation.api.CasAdapter
import com.velvovik.mediation.core.AdEvents
import com.velvovik.mediation.core.BidAd
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.RequestContext
import com.velvovik.sdk.AdFormat
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import logs.isLoggable
import logs.log

internal class CoreAdapter : CasAdapter {

    /**
     * Non-null while a load is running or its result is held; loadAd reuses it instead of starting
     * another load, and fail clears it.
     */
    @Volatile
    @JvmField
    var contentRequest: ContentRequest? = null

    /**
     * Holds an ad delivered while no request was waiting, or one refused under the floor; it is
     * cleared when handed to a request or turned into a bid load.
     */
    @Volatile
    @JvmField
    var loadedAd: MediationAd? = null

    /**
     * Failures clear this before calling it; a successful ad is stored on it as loadedAd, where
     * takeLoadedAd finds it.
     */
    @Volatile
    @JvmField
    var pendingRequest: PendingRequest? = null

    @Volatile
    @JvmField
    var error: MaxAdapterError? = null

    /**
     * Set and reset by AdapterRegistry when an ad is kept for one more request; it is not guarded
     * by the lock.
     */
    @JvmField
    var keepAdForNextRequest = false

    @JvmField
    val lock = ReentrantLock()

    fun currentError(): MaxAdapterError? = lock.withLock { error }

    override val logTag: String
        get() = pendingRequest?.logTag ?: "Bridge"

    override fun prepare(request: ContentRequest, events: AdEvents) {
    }

    @Suppress("KotlinConstantConditions")
    fun parseFloor(parameters: MaxAdapterResponseParameters): Double? {
        // A floor written with a comma, such as "1,25", fails the first parse and becomes 1.25 on
        // the retry; a null or non-numeric value logs a warning and returns null.
        val thirdPartyAdPlacementId = parameters.thirdPartyAdPlacementId
        try {
            return thirdPartyAdPlacementId!!.toDouble()
        } catch (e: Throwable) {
            // Retry with a comma used as decimal separator
            return try {
                thirdPartyAdPlacementId!!.replace(',', '.').toDouble()
            } catch (ignored: Throwable) {
                log("Skip load with invalid floor: $thirdPartyAdPlacementId", Log.WARN)
                null
            }
        }
    }

    fun loadAd(
        context: Context,
        newRequest: PendingRequest,
        parameters: MaxAdapterResponseParameters
    ) {
        lock.lock()
        // The new request replaces the waiting one at once, so a result already on its way reaches
        // the newest caller.
        val oldRequest = pendingRequest
        pendingRequest = newRequest
        val request = contentRequest
        // While a load is running or finished, no new load starts. An ad the previous request
        // received but MAX never took moves to the new request; otherwise a held ad is replayed;
        // otherwise the running load delivers to the new request later.
        if (request != null) {
            if (oldRequest != null) {
                val oldLoadedAd = oldRequest.loadedAd
                if (oldLoadedAd != null) {
                    oldRequest.loadedAd = null
                    // The lock is released before onAdLoaded, which takes it again itself.
                    lock.unlock()
                    onAdLoaded(request, oldLoadedAd)
                    return
                }
            }
            val oldLoadedAd = loadedAd
            lock.unlock()
            if (oldLoadedAd != null) {
                onAdLoaded(request, oldLoadedAd)
            }
            return
        }
        val adType = newRequest.adType
        // Banner and native formats use BannerAdContent; every other format uses ScreenAdContent.
        val newContent: ContentRequest = if (adType.isBanner || adType == AdFormat.NATIVE)
            BannerAdContent(adType, MainSettings.casId)
        else ScreenAdContent(adType, MainSettings.casId)
        // Published before unlocking so a concurrent loadAd sees a load in progress; configuration
        // and start happen after the lock is released.
        contentRequest = newContent
        lock.unlock()

        newContent.apply {
            sourceId = 33
            // Any with_waterfall value other than the default 1 marks the request as bid only.
            if (parameters.customParameters.getInt("with_waterfall", 1) != 1) {
                setParameter(true, "cas_mediation_bid_only")
            }
            if (newRequest.adType.isBanner) {
                val adaptiveBannerWidth =
                    parameters.localExtraParameters?.get("adaptive_banner_width") as? Int
                // Adaptive sizing applies only to a positive width; an explicit positive max
                // height is then used as given.
                if (adaptiveBannerWidth != null && adaptiveBannerWidth > 0) {
                    val maxHeight =
                        parameters.localExtraParameters?.get("inline_adaptive_banner_max_height") as? Int
                    if (maxHeight != null && maxHeight > 0) {
                        adSize = b_2.Y(adaptiveBannerWidth, maxHeight)
                    } else {
                        val appContext = context.applicationContext ?: context
                        // Widths below 320 are raised to 320 before the height is derived.
                        val deviceWidth = if (adaptiveBannerWidth < 0) {
                            val display = (if (appContext is Activity) appContext.windowManager
                            else appContext.getSystemService(Context.WINDOW_SERVICE)
                                    as WindowManager).defaultDisplay
                            val outMetrics = DisplayMetrics()
                            display.getMetrics(outMetrics)
                            (outMetrics.widthPixels / outMetrics.density).toInt()
                        } else max(adaptiveBannerWidth, 320)

                        val resources = (appContext.applicationContext ?: appContext).resources
                        val configuration = resources?.configuration
                        val displayMetrics = resources?.displayMetrics
                        val deviceHeight = if (resources != null && displayMetrics != null && configuration != null) {
                            displayMetrics.heightPixels / displayMetrics.density
                        } else 0f

                        // Adaptive height limited to 15% of the screen height and 90dp
                        val heightPx = if (deviceHeight == 0f) 50 else {
                            min(
                                when {
                                    deviceWidth > 655 -> (deviceWidth / 728f * 90).roundToInt()
                                    deviceWidth > 632 -> 81
                                    deviceWidth > 526 -> (deviceWidth / 468f * 60).roundToInt()
                                    deviceWidth > 432 -> 68
                                    else -> (deviceWidth / 320f * 50).roundToInt()
                                }, min(90, (deviceHeight * 0.15f).roundToInt()))
                        }
                        adSize = AdSize(deviceWidth, max(heightPx, 50), 2)
                    }
                } else adSize = when (parameters.localExtraParameters
                    ?.get("cas_banner_size_id") as? Int ?: 0) {
                    1 -> AdSize.LEADERBOARD
                    2 -> AdSize.MEDIUM_RECTANGLE
                    else -> AdSize.BANNER
                }
            } else if (newRequest.adType == AdFormat.NATIVE) {
                (parameters.localExtraParameters?.get("admob_ad_choices_placement") as? Int)
                    ?.let { adChoicesPlacement = it }
                (parameters.localExtraParameters?.get("cas_mute") as? Boolean)?.let { muted = it }
            }
            // The listener is added before start, so results of this load reach this adapter's
            // callbacks.
            addListener(this@CoreAdapter)
        }
        newContent.start()
    }

    override fun fail(
        request: RequestContext,
        failure: LoadFailure
    ) {
        // Failure codes 1, 3, 8 and 9 map to MAX's predefined errors; code 10 and all other codes
        // are wrapped with the CAS code and message as configuration or internal errors.
        val error = when (failure.code) {
            1 -> MaxAdapterError.AD_EXPIRED
            3 -> MaxAdapterError.NO_FILL
            8 -> MaxAdapterError.TIMEOUT
            9 -> MaxAdapterError.NO_CONNECTION
            10 -> MaxAdapterError(MaxAdapterError.INVALID_CONFIGURATION, failure.code, failure.message)
            else -> MaxAdapterError(MaxAdapterError.INTERNAL_ERROR, failure.code, failure.message)
        }
        lock.lock()
        this.error = error
        // Clearing the content request lets the next loadAd start a fresh load, while the stored
        // error stays for AdapterRegistry to log.
        contentRequest = null
        val callback = pendingRequest
        pendingRequest = null
        lock.unlock()
        if (callback != null) callback.fail(error)
    }

    override fun onAdLoaded(
        request: ContentRequest,
        ad: MediationAd
    ) {
        lock.lock()
        loadedAd = ad
        val callback = pendingRequest
        if (callback != null) {
            // Floors at or below 0.011 disable this check. Otherwise an ad more than 0.005 under
            // the floor is refused with NO_FILL but stays in loadedAd. With floor 0.5, a price of
            // 0.496 passes and 0.49 is refused.
            if (callback.floor > 0.011 &&
                ad.costPerMille < callback.floor - 0.005
            ) {
                pendingRequest = null
                lock.unlock()
                if (Services.isDebugEnabled()) {
                    callback.log("(D) Skip load ad bellow floor: ${callback.floor}", Log.VERBOSE)
                }
                callback.fail(MaxAdapterError.NO_FILL)
                return
            }

            // A bid is not passed on itself: its source, unit, price and bid response are copied
            // onto a fresh request, which becomes contentRequest before the bid loads its content
            // into it.
            if (ad is BidAd) {
                loadedAd = null
                val newRequest = if (ad is BidderAd) ad.request.copy() else request.copy()
                newRequest.apply {
                    sourceId = ad.sourceId
                    unitId = ad.unitId
                    costPerMille = ad.costPerMille
                    bidResponse = ad.bidResponse
                    addListener(this@CoreAdapter)
                }

                contentRequest = newRequest
                lock.unlock()

                if (Services.isDebugEnabled()) {
                    callback.log("(D) Select loaded bid and try load ad content", Log.DEBUG)
                }

                // A throw from loadContent fails whichever request is waiting by then with
                // INTERNAL_ERROR; with none waiting, it is dropped without a log.
                try {
                    ad.loadContent(newRequest, 0.001, 5)
                } catch (e: Throwable) {
                    lock.lock()
                    contentRequest = null
                    val waiting = pendingRequest
                    pendingRequest = null
                    lock.unlock()
                    if (waiting == null) return
                    waiting.log("Load ad content failed ${Log.getStackTraceString(e)}", Log.WARN)
                    waiting.fail(MaxAdapterError.INTERNAL_ERROR)
                }
                return
            }
            // Ownership moves to the waiting request, which takeLoadedAd checks first; the request
            // itself stays pending.
            callback.loadedAd = ad
            loadedAd = null
        } else {
            // With no waiting request, the ad stays in loadedAd for the next loadAd or for
            // takeLoadedAd.
            lock.unlock()

            if (Services.isDebugEnabled()) {
                log("(D) Ad loaded but translator is null", Log.WARN)
            }
            return
        }
        lock.unlock()

        if (Services.isDebugEnabled() && callback.isLoggable(Log.DEBUG)) {
            callback.log("${ad.sourceName}: (D) Loaded ad content", Log.DEBUG)
        }
        callback.onAdLoaded(request, ad)
    }
}
