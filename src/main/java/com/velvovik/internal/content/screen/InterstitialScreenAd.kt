/*
 * Enforces a minimum interval between an interstitial close and the next load or show, on top of
 * the global cooldown. onAdClosed stamps the lastClosedTime shared by all screen ads. getCooldown
 * turns that stamp and the interval into milliseconds still to wait, and onAdapterInitialized
 * takes the interval lock from remote config.
 */
package com.velvovik.internal.content.screen

import android.util.Log
import com.velvovik.internal.main.MainAdAdapter
import com.velvovik.internal.main.MainConfig
import com.velvovik.internal.services.Services
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import logging.DebugLog
import kotlin.math.max

internal class InterstitialScreenAd(format: AdFormat, casId: String) : ScreenAd(format, casId) {

    @JvmField
    var minIntervalLock: Int = 0
    @JvmField
    var defaultInterval: Int = 0

    override fun onAdClosed(ad: MediationAd) {
        lastClosedTime.set(System.currentTimeMillis())
        super.onAdClosed(ad)
    }

    override fun getCooldown(): Int {
        var delay = Services.minCooldown()

        var minInterval = minIntervalLock
        // A lock of -1 or below falls back to defaultInterval, and a default of -1 becomes 0,
        // which disables the interval.
        if (minInterval <= -1) {
            minInterval = defaultInterval
            if (minInterval == -1) {
                minInterval = 0
            }
        }

        if (minInterval > 0) {
            // Example: a 30 s interval with the last close 10 000 ms ago leaves 20 000 ms, which
            // wins over any smaller global cooldown.
            val intervalEnd = minInterval * 1000L + lastClosedTime.get()
            val timeNow = System.currentTimeMillis()
            val cooldown = intervalEnd - timeNow
            if (cooldown > 0L) {
                delay = max(delay, cooldown.toInt())
            }
        }
        return delay
    }

    override fun onAdapterInitialized(adapter: MainAdAdapter) {
        super.onAdapterInitialized(adapter)
        if (adapter.isInitialized) {
            minIntervalLock = (adapter.configHolder.value as MainConfig).minIntervalLock
            if (minIntervalLock > 0) {
                DebugLog.log(
                    this,
                    "Min interval locked to $minIntervalLock by remote configuration",
                    Log.DEBUG
                )
            }
        }
    }
}
