/*
 * Adds app-open behaviour to the screen ad base: it can build a direct mediation request from the
 * configured URL, and it reports each load outcome once to the callback stored on its
 * ScreenAdContent. After the base handling of a success or failure, the callback runs,
 * AppOpenAdManager.isLoadingAd is cleared and the callback is dropped, so a later load result
 * cannot fire it again. Failures also log a load_ad_error analytics event tagged with the
 * callback's placement.
 */
package com.velvovik.internal.content.screen

import ads.AdError
import app.ads.view.AnalyticsLogger
import android.os.Bundle
import android.util.Log
import app.ads.appopen.AppOpenAdManager
import com.velvovik.internal.main.MainConfig
import com.velvovik.internal.mediation.AdapterInfo
import com.velvovik.internal.mediation.AdapterStatus
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import logging.DebugLog

internal class AppOpenScreenAd(format: AdFormat, casId: String) :
    ScreenAd(format, casId) {

    override fun createRequest(config: MainConfig): MediationRequest? {
        val contentAd = content as ScreenAdContent
        // A direct request is made only when the config has no adapter for this format and its URL
        // contains a slash.
        if (config.adapters[contentAd.format.id] == null) {
            val url = config.url
            if (url != null && url.contains('/')) {
                val adapter = AdapterInfo.instance
                // When the adapter is not ready, an error naming its required version is logged
                // and null is returned.
                if (adapter.isReady(true) == AdapterStatus.READY) {
                    val request = MediationRequest(adapter, "Direct", 12)
                    contentAd.adUrl = url
                    return request
                }
                DebugLog.log(
                    this, "Ads configuration requires integration of " +
                            "${adapter.adapterName} adapter version ${adapter.version}. Please contact " +
                            "your account manager for support.",
                    Log.ERROR
                )
            }
        }
        return null
    }

    override fun onAdLoaded(ad: MediationAd) {
        super.onAdLoaded(ad)
        val contentAd = content as ScreenAdContent
        contentAd.loadCallback?.let {
            AppOpenAdManager.isLoadingAd = false
            it.callback(true)
        }
        contentAd.loadCallback = null
    }

    override fun onLoadFailed(error: AdError) {
        super.onLoadFailed(error)
        val contentAd = content as ScreenAdContent
        contentAd.loadCallback?.let {
            val bundle = Bundle()
            bundle.putString("ad_type", "AppOpen")
            bundle.putString("app_action", it.placement)
            AnalyticsLogger.getAnalytics().logEvent("load_ad_error", bundle)
            AppOpenAdManager.isLoadingAd = false
            it.callback(false)
        }
        contentAd.loadCallback = null
    }
}
