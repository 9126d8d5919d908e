/*
 * Runs one deferred action for a screen ad. EVENT_CLOSED hands the ad to the owner's onAdClosed,
 * and every other action destroys the ad; anything destroy throws is logged instead of escaping.
 */
package com.velvovik.internal.content.screen

import android.util.Log
import com.velvovik.mediation.core.MediationAd
import logging.DebugLog

internal class AdEventTask(
    @JvmField val content: ScreenAd, @JvmField val ad: MediationAd, @JvmField val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            EVENT_CLOSED -> content.onAdClosed(ad)
            else -> {
                try {
                    ad.destroy()
                } catch (e: Throwable) {
                    DebugLog.log(
                        content,
                        "On Destroy ad ${Log.getStackTraceString(e)}",
                        Log.ERROR
                    )
                }
            }
        }
    }
}
