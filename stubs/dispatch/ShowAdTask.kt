// Stand-in for the mediation SDK's show task dispatch.ShowAdTask (not available here).
package dispatch

import ads.AdError
import com.velvovik.internal.content.screen.ScreenAd
import com.velvovik.sdk.AdFormat

/**
 * Shows the current ad of a screen ad: the network reports the impression, a reward for a
 * rewarded ad, then the close. A test may make the next show fail.
 */
internal class ShowAdTask(
    @JvmField val kind: Int, @JvmField val screenAd: ScreenAd, @JvmField val checkReady: Boolean
) : Runnable {
    override fun run() {
        val ad = screenAd.currentAd
        if (ad == null || ad.isExpired) {
            screenAd.onShowFailed(AdError(1, "Ad not ready"), null)
            return
        }
        val error = nextError
        if (error != null) {
            nextError = null
            screenAd.onShowFailed(error, ad)
            return
        }
        ScreenAd.currentScreenAd = screenAd
        screenAd.onAdImpression(ad)
        if (screenAd.content.format == AdFormat.REWARDED) screenAd.onRewardGranted(ad)
        screenAd.onAdHidden(ad)
    }

    companion object {
        @JvmField
        var nextError: AdError? = null
    }
}
