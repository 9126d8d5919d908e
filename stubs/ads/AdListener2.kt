// Stand-in for the mediation SDK's full-screen ad callback ads.AdListener2 (not available here).
package ads

import com.velvovik.internal.content.AdStats

interface AdListener2 {
    /** The ad is on screen; stats describe the impression. */
    fun onAdLoaded(ad: AdStats)

    fun onAdShown()

    fun onClosed()

    fun onAdFailed(error: String?)

    /** A show failure reaches onAdFailed unless a listener handles it itself. */
    fun onShowError(error: Exception) = onAdFailed(error.message)

    fun onRewarded() {}
}
