/*
 * Keeps AppOpenAdManager's showing and loading flags in step with one ad's lifecycle and reports
 * the outcome through callback: true once the ad is closed, false when it fails. The secondary
 * constructor only swaps the argument order.
 */
package app.ads.callback

import ads.AdListener2
import ads.AdType
import app.ads.appopen.AppOpenAdManager
import app.ads.view.AnalyticsLogger
import app.dispatch2.ValueMapper

class InterstitialListener(
    val placement: String, val callback: (Boolean) -> Unit
) : AdListener2 {
    constructor(callback: (Boolean) -> Unit, placement: String) : this(placement, callback)

    /**
     * Called when the ad is shown: the showing flag is set here and cleared only on close.
     */
    override fun onAdLoaded(ad: com.velvovik.internal.content.AdStats) {
        AppOpenAdManager.isShowingAd = true
    }

    override fun onAdShown() = Unit

    override fun onClosed() {
        AppOpenAdManager.isShowingAd = false
        AppOpenAdManager.isLoadingAd = false
        // After the flags are reset, the next ad is requested for the same placement.
        AppOpenAdManager.loadAd(ValueMapper(10), placement)
        callback.invoke(true)
    }

    override fun onAdFailed(error: String?) {
        // Failures are always logged as AppOpen, whatever ad this listener is attached to.
        AnalyticsLogger.logShowAdError(
            adType = AdType.AppOpen, appAction = placement
        )
        callback.invoke(false)
    }
}
