/*
 * Wraps AppOpenAdManager.showAdIfAvailable and drops its Boolean, so onDone runs after a close,
 * after a failed show, or at once when no ad is ready.
 */
package ads

import android.app.Activity
import app.ads.appopen.AppOpenAdManager

/** Shows the app-open ad for [placement] if one is ready, then runs [onDone] (after the close). */
fun showAppOpenScreenAd(placement: String, activity: Activity, onDone: () -> Unit) {
    AppOpenAdManager.showAdIfAvailable(placement, activity) { onDone() }
}
