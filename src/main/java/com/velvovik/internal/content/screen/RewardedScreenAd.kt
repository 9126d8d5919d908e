/*
 * Rewarded screen ad that can retry a failed load as an interstitial and decides on close whether
 * the user earns a reward. loadState holds a format id and starts at 2. onLoadFailed moves it to 7
 * and reloads in mode 3 when extra fill is allowed, and onFormatChanged stores the id of the
 * format it passes on. In state 1, errors are reported as interstitial and closes reward the user.
 * rewardGiven links onRewardGranted to the next onAdClosed.
 */
package com.velvovik.internal.content.screen

import ads.AdError
import android.util.Log
import com.velvovik.internal.content.AdStats
import com.velvovik.internal.content.FlowHolder
import com.velvovik.internal.main.MainAdAdapter
import com.velvovik.internal.services.ServiceHost
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.base.Tasks
import defaults.DefaultConfig
import logging.DebugLog
import java.util.concurrent.atomic.AtomicBoolean

internal class RewardedScreenAd(casId: String) :
    ScreenAd(AdFormat.REWARDED, casId) {

    @JvmField
    val rewardGiven = AtomicBoolean(false)
    @JvmField
    var loadState = 2
    @JvmField
    var extraFillEnabled: Boolean? = null

    override fun onContentError(error: AdError) {
        // Check is rewarded fill fallback to Interstitial Ad
        if (loadState == 1) {
            // The format is changed only around deliverError, so the error carries the
            // interstitial format and the content returns to REWARDED afterwards.
            content.format = AdFormat.INTERSTITIAL
            content.deliverError(this, error)
            content.format = AdFormat.REWARDED
        } else content.deliverError(this, error)
    }

    override fun onFormatChanged(format: AdFormat) {
        var newFormat = format
        // A state of 1 forces REWARDED and 7 forces INTERSTITIAL whatever format was passed; the
        // chosen format's id becomes the new state.
        if (loadState == 1) {
            newFormat = AdFormat.REWARDED
        } else if (loadState == 7) {
            newFormat = AdFormat.INTERSTITIAL
        }
        loadState = newFormat.id
        super.onFormatChanged(newFormat)
    }

    override fun onAdClosed(ad: MediationAd) {
        stats?.let {
            // getAndSet consumes the grant, so one grant rewards one close only. Without a grant,
            // the flow config value always_reward_user equal to 1 still rewards, and nothing
            // happens when stats is null.
            if (rewardGiven.getAndSet(false) || loadState == 1) {
                rewardUser(it, ad)
            } else if ((ad.extras as? FlowHolder)?.flow?.config?.getInt(
                    0,
                    "always_reward_user"
                ) == 1
            ) {
                if (DebugLog.isLogEnabled(this, Log.DEBUG)) {
                    DebugLog.log(
                        this,
                        "${ad.sourceName}: Remote config allows rewarding the user",
                        Log.DEBUG
                    )
                }
                rewardUser(it, ad)
            }
        }
        super.onAdClosed(ad)
    }

    fun rewardUser(stats: AdStats, ad: MediationAd) {
        // Stats flag 4 suppresses the reward. Otherwise event 5 is bound to the stats and recycled
        // before onRewarded is called, and listener exceptions are only logged.
        if (!stats.hasFlag(4)) {
            if (DebugLog.isLogEnabled(this, Log.VERBOSE)) {
                DebugLog.log(this, "${ad.sourceName}: User Earned Reward", Log.VERBOSE)
            }
            (stats.owner.services as ServiceHost).createEvent(5)?.let {
                it.bind(stats, null)
                Tasks.recycle(it)
            }
            try {
                (content as ScreenAdContent).adListener?.onRewarded()
            } catch (e: Throwable) {
                DebugLog.log(
                    this, "On User earned reward ${Log.getStackTraceString(e)}", Log.ERROR
                )
            }
        }
    }

    override fun getCooldown(): Int = 0

    override fun onLoadFailed(error: AdError) {
        // Extra fill runs only from state 2, for error codes other than 9, and when the remote
        // value or, if that is unset, DefaultConfig enables it. Moving to state 7 first sends a
        // later failure in that state to the base handler.
        if (loadState == 2 && error.code != 9 &&
            (extraFillEnabled ?: DefaultConfig.instance.defaultExtraFill)
        ) {
            DebugLog.log(this, "Try load Interstitial Ad for Rewarded", Log.INFO)
            loadState = 7
            loadMode = 3
            loadAd(null, 3)
        } else super.onLoadFailed(error)
    }

    override fun onAdapterInitialized(adapter: MainAdAdapter) {
        super.onAdapterInitialized(adapter)
        if (adapter.isInitialized) {
            val extraFill = adapter.config.getBoolean("rewarded_extra_fill")
            if (extraFill != null) {
                extraFillEnabled = extraFill
                DebugLog.log(
                    this,
                    "Extra fill interstitial ad enabled = $extraFill by remote configuration",
                    Log.DEBUG
                )
            }
        }
    }

    override fun onRewardGranted(ad: MediationAd) {
        rewardGiven.set(true)
    }
}
