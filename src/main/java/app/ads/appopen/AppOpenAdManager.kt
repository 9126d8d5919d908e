/*
 * Keeps one app-open ad for the whole process. loadAd installs a fresh InterstitialListener around
 * the caller's callback as the content's loadCallback, and showAdIfAvailable installs one as its
 * adListener, so only the latest caller of each hears results. The two flags are plain globals
 * that other code reads and writes.
 */
package app.ads.appopen

import android.app.Activity
import app.ads.callback.InterstitialListener
import com.velvovik.internal.content.screen.AppOpenScreenAd
import com.velvovik.internal.content.screen.ScreenAdContent
import com.velvovik.sdk.AdFormat

/**
 * Loads and shows the app's app-open ad through the mediation's [AppOpenScreenAd]. One ad is kept
 * loaded; [InterstitialListener] reports its load, show and close back here.
 */
object AppOpenAdManager {
    const val CAS_ID = "com.meltario.neightyfive"

    /** Set while an ad (or a screen that stands for one) is on screen. */
    @JvmStatic
    var isShowingAd = false

    /** Set while a load is running; the load result clears it. */
    @JvmStatic
    var isLoadingAd = false

    private val appOpenAd by lazy { AppOpenScreenAd(AdFormat.APP_OPEN, CAS_ID) }

    /** The app-open ad itself, for the splash's readiness check. */
    val ad: Any get() = appOpenAd

    /**
     * Cast on each access; content of any other type throws ClassCastException.
     */
    private val content get() = appOpenAd.content as ScreenAdContent

    fun isAdAvailable(): Boolean = appOpenAd.isAdLoaded()

    /** Starts a load unless one is running or an ad is ready; [callback] gets the load result. */
    fun loadAd(callback: (Boolean) -> Any?, placement: String) {
        // An early return leaves the old load callback in place, so this caller's callback is
        // never called.
        if (isLoadingAd || isAdAvailable()) return
        // Raised before the load starts so that a call made meanwhile returns at the guard.
        isLoadingAd = true
        content.loadCallback = InterstitialListener(placement) { callback(it) }
        appOpenAd.loadAd(null, 0)
    }

    /**
     * Shows the ready ad over [activity]; [callback] gets true when it closes, false when it fails
     * to show. Without a ready ad it gets false at once and a new load starts.
     */
    fun showAdIfAvailable(placement: String, activity: Activity, callback: (Boolean) -> Any?) {
        if (!isAdAvailable()) {
            // False is reported before the load starts; that load's own result goes to an empty
            // callback.
            callback(false)
            loadAd(callback = { }, placement = placement)
            return
        }
        content.adListener = InterstitialListener(placement) { callback(it) }
        appOpenAd.show(activity, false)
    }
}
