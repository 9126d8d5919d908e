/*
 * Base of full-screen ads that gates loading, tracks the ad on screen and runs the show,
 * impression and close sequence. The companion fields are shared by every instance:
 * currentScreenAd is compared with this to detect an ad on screen, pendingTask is cancelled on
 * impression and reset, and lastClosedTime feeds interstitial cooldowns. loadAd posts a LoadAdTask
 * only after checking display, a ready ad, pending content, load mode and cooldown. show schedules
 * a ShowAdTask, and onAdHidden schedules an AdEventTask, which calls onAdClosed to reset, notify
 * and possibly reload.
 */
package com.velvovik.internal.content.screen

import ads.AdError
import ads.AdType
import android.app.Activity
import android.util.Log
import com.applovin.adview.AdViewDispatcher
import com.velvovik.adapters.exchange.rendering.loading.ActivityTracker
import com.velvovik.adapters.google.LoadAdTask
import com.velvovik.internal.EventWriter
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.content.ReloadTask
import com.velvovik.internal.content.nativead.NativeAdContent
import com.velvovik.internal.main.AdManager
import com.velvovik.internal.services.ServiceHost
import com.velvovik.internal.services.Services
import com.velvovik.mediation.core.BackfillAd
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.base.ScheduledTask
import com.velvovik.sdk.base.Tasks
import com.meltario.neightyfive.MyApp
import dispatch.ShowAdTask
import listeners.ListenerNode
import logging.DebugLog
import util.ListHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

/**
 * Action codes for AdEventTask: EVENT_CLOSED runs onAdClosed, and any other value, such as
 * EVENT_DESTROY, destroys the ad.
 */
internal const val EVENT_CLOSED = 0

internal const val EVENT_DESTROY = 1

internal abstract class ScreenAd(
    format: AdFormat, casId: String
) : AdContent(ScreenAdContent(format, casId)) {

    companion object {
        @JvmField
        var currentScreenAd: ScreenAd? = null
        @JvmField
        var pendingTask: ScheduledTask? = null
        @JvmField
        val lastClosedTime = AtomicLong()
    }

    /**
     * Content that arrived while this ad was on screen; onContentReady saves it and the next
     * loadAd delivers it.
     */
    @JvmField
    var pendingAd: MediationAd? = null
    @JvmField
    var lastEventTime: Long = 0
    /**
     * Set by each show call; it picks the A or M show_mode tag and lets onShowFailed silence some
     * errors.
     */
    @JvmField
    var autoShowMode: Boolean = false
    /**
     * When this queue is not empty, reset(false) posts a LoadAdTask while no screen ad is on
     * screen.
     */
    @JvmField
    val listenerQueue = ListHolder(26, false)
    @JvmField
    var adapterClass: Class<*>? = null
    @JvmField
    var fallbackAdapterClass: Class<*>? = null
    @JvmField
    var listeners: ListHolder? = null

    override fun onAdLoaded(ad: MediationAd) {
        val listeners = this.listeners
        // Only interstitial and rewarded subclasses walk the listeners; other subclasses do
        // nothing here.
        if (listeners != null && when (this) {
                is InterstitialScreenAd -> AdType.Interstitial
                is RewardedScreenAd -> AdType.Rewarded
                else -> null
            } != null
        ) {
            var node = listeners.head as ListenerNode?
            while (node != null) {
                node = node.next as ListenerNode?
                // The listener cast never succeeds, so each node only logs the failure
                try {
                    throw ClassCastException()
                } catch (e: Throwable) {
                    Log.e("CAS.AI", "From event", e)
                }
            }
        }
    }

    final override fun loadAd(byNetwork: MyApp?, loadMode: Int) {
        // A load while this instance is on screen fails with error 12, posted through Tasks.main.
        if (currentScreenAd == this) {
            DebugLog.log(
                this,
                "Ad load requested, but a screen ad is still being displayed." +
                        " Please wait for the screen ad to be dismissed before loading a new one.",
                Log.WARN
            )
            val error = AdError(12,
                "Ad load requested, but a screen ad is still being displayed"
            )
            Tasks.main(AdViewDispatcher(15, this, error))
            return
        }
        // An unexpired ad is reported again through onAdLoaded instead of starting a new request.
        currentAd?.let {
            if (!it.isExpired) {
                DebugLog.log(
                    this,
                    "Ad load requested, but an ad is already ready to be shown.",
                    Log.DEBUG
                )
                onAdLoaded(it)
                return
            }
        }
        // Content saved during display is cleared and delivered before any new request is made.
        pendingAd?.let {
            pendingAd = null
            if (DebugLog.isLogEnabled(this, Log.VERBOSE)) {
                DebugLog.log(this, "${it.sourceName}: Restore as pending content", Log.VERBOSE)
            }
            onContentReady(content, it)
            return
        }
        // The check reads the stored mode before the new one is saved, so any load while mode 5 is
        // current is dropped.
        if (this.loadMode == 5) {
            DebugLog.log(
                this, "Loading a new ad directly from the onAdFailedToLoad() callback is not " +
                        "supported. Please implement controlled retry logic to prevent " +
                        "continuous failed ad requests, especially in cases of poor or limited " +
                        "network connectivity.", Log.ERROR
            )
            return
        }
        this.loadMode = loadMode

        // Cooldowns above 60 000 ms block the load. With autoLoad, a cooldown of 90 000 ms
        // schedules a ReloadTask 30 000 ms out unless one is already waiting; without autoLoad,
        // error 11 is posted. Cooldowns up to 60 000 ms still load.
        val delay = getCooldown()
        if (delay > 60000) {
            if (autoLoad) {
                val timeToLoad = delay - 60000
                if (!isWaiting) {
                    DebugLog.log(
                        this,
                        "Wait of automatic load ad after $timeToLoad ms",
                        Log.DEBUG
                    )
                    reloadTask?.cancel()
                    // The task holds this ad weakly, so a scheduled reload does not keep it alive.
                    reloadTask = Tasks.delay(timeToLoad, ReloadTask(WeakReference(this)))
                }
            } else {
                DebugLog.log(
                    this,
                    "Load ad will be available in " +
                            (delay - 60000) / 60000 + " minutes",
                    Log.DEBUG
                )
                val error = AdError(11, null)
                Tasks.main(AdViewDispatcher(15, this, error))
            }
            return
        }

        // A non-null byNetwork replaces source; a null one keeps the previous source.
        byNetwork?.let { source = it }
        DebugLog.log(this, "Load ad instance [Mode $loadMode]", Log.DEBUG)
        Tasks.background(LoadAdTask(this, 12))
    }

    override fun reset(keepListeners: Boolean) {
        // The shared pendingTask is cancelled for all instances, and currentAd is nulled before
        // its destroy is posted through Tasks.main.
        pendingTask?.cancel()
        pendingTask = null
        backfill = null

        currentAd?.let {
            currentAd = null
            Tasks.main(AdEventTask(this, it, EVENT_DESTROY))
        }
        // A full reset with queued listeners and no ad on screen posts a background LoadAdTask.
        if (!keepListeners && currentScreenAd == null && listenerQueue.head != null) {
            Tasks.background(LoadAdTask(this, 9))
        }
    }

    open fun onAdClosed(ad: MediationAd) {
        val contentAd = content as ScreenAdContent
        // Pushes the shared cooldown state 10 000 ms past the close time.
        Services.cooldownState.time = System.currentTimeMillis() + 10000L
        // Cleared first, so the autoLoad reload below is not rejected as an on-screen load.
        currentScreenAd = null

        if (DebugLog.isLogEnabled(this, Log.DEBUG)) {
            DebugLog.log(this, "${ad.sourceName}: Closed", Log.DEBUG)
        }

        // reset runs before onClosed, so the closed ad is already detached and queued for destroy;
        // the listener is then dropped so it gets one close.
        reset(false)

        try {
            contentAd.adListener?.onClosed()
        } catch (e: Throwable) {
            DebugLog.log(this, "On Ad Dismissed ${Log.getStackTraceString(e)}", Log.ERROR)
        }
        contentAd.adListener = null

        if (autoLoad) {
            loadAd(null, 1)
        }
    }

    fun isAdLoaded(): Boolean {
        // First check is current ad
        if (currentScreenAd == this) return false
        // Loaded needs a current, unexpired ad; a true result also needs a cooldown below 1, that
        // is zero or negative.
        val loaded = currentAd?.isExpired == false
        val delay = getCooldown()
        DebugLog.log(this, "Check is loaded: $loaded, cooldown: $delay", Log.DEBUG)
        return loaded && delay < 1
    }

    /**
     * Called when an ad causes an error on display.
     *
     * @param error The reason of the failure.
     * @param ad The mediation ad that failed to show, if any.
     */
    fun onShowFailed(error: AdError, ad: MediationAd?) {
        val showFailedMessage = "Show Failed: $error"
        if (ad != null) {
            if (DebugLog.isLogEnabled(this, Log.ERROR)) {
                DebugLog.log(this, "${ad.sourceName}: $showFailedMessage", Log.ERROR)
            }
        } else {
            DebugLog.log(this, showFailedMessage, Log.ERROR)
        }

        // In automatic show mode, codes 1, 11, 12 and 13 skip the listener; the listener is
        // cleared and the event is written in every case.
        val silentMode = autoShowMode &&
                    (error.code == 1
                            || error.code == 11
                            || error.code == 12
                            || error.code == 13)

        val contentAd = content as ScreenAdContent

        if (!silentMode) {
            try {
                contentAd.adListener?.onShowError(error.toException())
            } catch (e: Throwable) {
                DebugLog.log(
                    this,
                    "On Ad Failed To Show ${Log.getStackTraceString(e)}",
                    Log.ERROR
                )
            }
        }

        contentAd.adListener = null
        val adStats = stats
        AdManager.createTask(8, contentAd.casId)?.run {
            val writer = data as EventWriter
            writer.key("error_code")
            writer.putInt(error.code)
            writer.key("show_mode")
            writer.putString(if (autoShowMode) "A" else "M")
            // Stats are bound only when both the ad and stats exist; otherwise only the format is
            // set.
            if (ad != null && adStats != null) bind(adStats, null)
            else setFormat(contentAd.format)
            Tasks.recycle(this)
        }
    }

    fun show(activity: Activity?, automatically: Boolean) {
        val rendering = Services.rendering
        // A given activity becomes the tracked top activity, held weakly.
        if (activity != null) {
            (rendering.activityTracker as ActivityTracker).topActivity = WeakReference(activity)
        }
        autoShowMode = automatically
        val contentAd = content as ScreenAdContent
        // The show event is recorded before the cooldown check, so blocked attempts are logged
        // too.
        AdManager.createTask(7, contentAd.casId)?.run {
            setFormat(contentAd.format)
            val writer = data as EventWriter
            writer.key("show_mode")
            writer.putString(if (automatically) "A" else "M")
            Tasks.recycle(this)
        }
        // Any positive cooldown fails the show with error 11 and no ad.
        val delay = getCooldown()
        if (delay > 0) {
            DebugLog.log(
                this,
                "Ad will be available in ${delay / 1000} seconds",
                Log.DEBUG
            )
            onShowFailed(AdError(11, null), null)
            return
        }

        val event = ShowAdTask(5, this, true)

        // ShowAdTask is scheduled through Tasks.handler with zero delay rather than run inline.
        Tasks.handler.schedule(0, event)
    }

    final override fun onAdImpression(ad: MediationAd) {
        // Only the ad on screen with stats is handled. The shared pendingTask is cancelled, and
        // stats flag 1 skips all the rest.
        if (this == currentScreenAd) {
            val adStats = stats
            if (adStats != null) {
                pendingTask?.cancel()
                pendingTask = null
                if (!adStats.hasFlag(1)) {
                    // Ad details are copied into stats unless flag 2 is already set.
                    if ((adStats.flags and 2) != 2) {
                        adStats.unitId = ad.unitId
                        adStats.creativeId = ad.creativeId
                        adStats.pricePrecision = ad.revenuePrecision
                        adStats.setAd(ad)
                        adStats.record(ad)
                    }
                    val message = "Shown creative ${ad.creativeId} "
                    if (DebugLog.isLogEnabled(this, Log.DEBUG)) {
                        DebugLog.log(this, "${ad.sourceName}: $message", Log.DEBUG)
                    }
                    // The ad config value irld_on_show equal to 1 makes trackShow run at
                    // impression.
                    if (adStats.adConfig.config.getInt(0, "irld_on_show") == 1) {
                        adStats.trackShow(ad, this)
                    }
                    // The impression dispatch and event 9 happen only while a listener is
                    // attached.
                    if ((content as ScreenAdContent).adListener != null) {
                        Tasks.main(AdViewDispatcher(12, this, adStats))
                        (adStats.owner.services as ServiceHost).createEvent(9)?.run {
                            val writer = data as EventWriter
                            writer.key("show_mode")
                            writer.putString(if (autoShowMode) "A" else "M")
                            bind(adStats, null)
                            Tasks.recycle(this)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadFailed(error: AdError) {
        // Without a listener list nothing happens; the walk mirrors onAdLoaded for interstitial
        // and rewarded only.
        val listeners = this.listeners ?: return
        var node = listeners.head as ListenerNode?
        if (node != null && when (this) {
                is InterstitialScreenAd -> AdType.Interstitial
                is RewardedScreenAd -> AdType.Rewarded
                else -> null
            } != null
        ) {
            while (node != null) {
                node = node.next as ListenerNode?
                // The listener cast never succeeds, so each node only logs the failure
                try {
                    throw ClassCastException()
                } catch (e: Throwable) {
                    Log.e("CAS.AI", "From event", e)
                }
            }
        }
    }

    final override fun onAdHidden(ad: MediationAd) {
        if (this == currentScreenAd) {
            val adStats = stats
            // Stats flag 16 suppresses the close; otherwise onAdClosed runs 100 ms later on
            // Tasks.handler through AdEventTask.
            if (adStats == null || !adStats.hasFlag(16)) {
                Tasks.handler.schedule(100, AdEventTask(this, ad, EVENT_CLOSED))
            }
        }
    }

    final override fun onContentReady(request: NativeAdContent, ad: MediationAd) {
        // During display, new content replaces any earlier pendingAd and waits for the next
        // loadAd.
        if (currentScreenAd == this) {
            pendingAd = ad
            if (DebugLog.isLogEnabled(this, Log.VERBOSE)) {
                DebugLog.log(this, "${ad.sourceName}: Saved as pending content during impression", Log.VERBOSE)
            }
            return
        }
        // Backfill ads are delivered without being attached or resetting the current ad.
        if (ad is BackfillAd) {
            deliverContent(request, ad)
            return
        }
        currentAd?.let {
            // A new ad with negative CPM never replaces a live one with positive CPM: for a
            // current ad at 1.5 and a new one at -1.0, the current ad is delivered.
            if (ad.costPerMille < 0.0 && it.costPerMille > 0.0) {
                if (DebugLog.isLogEnabled(this, Log.DEBUG)) {
                    DebugLog.log(
                        this,
                        "${ad.sourceName}: Skip back fill ad as live ad is applied",
                        Log.DEBUG
                    )
                }
                deliverContent(request, it)
                return
            }
        }
        // A different ad replaces the current one: reset(false) destroys the old ad before attach.
        if (currentAd != ad) {
            reset(false)
            attach(ad)
        }
        deliverContent(request, ad)
    }
}
