/*
 * Per-instance state holder for screen ads. It keeps the app's AdListener2 and the app-open load
 * callback, starts with retryCount 0, and passes each onAdReady event to deliver with a null first
 * argument.
 */
package com.velvovik.internal.content.screen

import ads.AdListener2
import com.velvovik.internal.content.nativead.NativeAdContent
import com.velvovik.mediation.core.AdCloseListener
import com.velvovik.mediation.core.AdRevenueListener
import com.velvovik.mediation.core.AdShowListener
import com.velvovik.mediation.core.MediationEvent
import com.velvovik.sdk.AdFormat
import app.ads.callback.InterstitialListener

internal class ScreenAdContent(
    format: AdFormat, casId: String
) : NativeAdContent(format, casId), AdShowListener, AdRevenueListener, AdCloseListener {

    init {
        retryCount = 0
    }

    @JvmField
    var adListener: AdListener2? = null

    @JvmField
    var loadCallback: InterstitialListener? = null

    override fun onAdReady(ad: MediationEvent) {
        deliver(null, ad)
    }
}
