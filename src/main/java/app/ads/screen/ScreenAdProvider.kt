/*
 * Wraps one mediation screen ad as an AdProvider: the rewarded class for REWARDED, the
 * interstitial class for every other format, both under AppOpenAdManager's ID. Each show installs
 * a fresh listener that maps the ad's events onto ShowCallback; load and prepare only start a load
 * when nothing is loaded.
 */
package app.ads.screen

import ads.AdListener2
import ads.AdProvider
import androidx.fragment.app.FragmentActivity
import app.ads.appopen.AppOpenAdManager
import app.ads.callback.ShowCallback
import app.listeners.LoadListener
import com.velvovik.internal.content.AdStats
import com.velvovik.internal.content.screen.InterstitialScreenAd
import com.velvovik.internal.content.screen.RewardedScreenAd
import com.velvovik.internal.content.screen.ScreenAd
import com.velvovik.internal.content.screen.ScreenAdContent
import com.velvovik.sdk.AdFormat

/**
 * Rewarded or interstitial ads through the mediation's [RewardedScreenAd] or [InterstitialScreenAd].
 * One ad is kept loaded: after each show the screen ad loads the next one itself.
 */
class ScreenAdProvider(format: AdFormat) : AdProvider {
    private val ad: ScreenAd =
        if (format == AdFormat.REWARDED) RewardedScreenAd(AppOpenAdManager.CAS_ID)
        else InterstitialScreenAd(format, AppOpenAdManager.CAS_ID)

    private val content get() = ad.content as ScreenAdContent

    init {
        ad.autoLoad = true
    }

    /** Starts a load unless an ad is loaded. */
    fun load() {
        // Keyed on isLoaded, so an expired ad counts as not loaded and a new load starts.
        if (!isLoaded) ad.loadAd(null, 0)
    }

    override fun identifier(): String = content.format.name
    override fun prepare(activity: FragmentActivity, listener: LoadListener) = load()
    /**
     * With no current ad the left side is null, and null == false is false, so isLoaded is false.
     */
    override val isLoaded: Boolean get() = ad.currentAd?.isExpired == false
    /**
     * Asks the ad itself, with no expiry check; ModAccess chooses between show and load by this.
     */
    override val isReady: Boolean get() = ad.isAdLoaded()

    /** Shows the ready ad over [activity]; [listener] gets the reward, then the close (false when it could not show). */
    override fun show(activity: FragmentActivity, listener: ShowCallback) {
        // Replaced on every show, so an earlier caller's listener gets no further events.
        content.adListener = object : AdListener2 {
            override fun onAdLoaded(ad: AdStats) = Unit
            override fun onAdShown() = Unit
            override fun onRewarded() = listener.onRewarded()
            override fun onClosed() = listener.onClosed(true)
            // A failed show also ends in onClosed, with false, so callers need only that one
            // method to continue.
            override fun onAdFailed(error: String?) = listener.onClosed(false)
        }
        ad.show(activity, false)
    }
}
