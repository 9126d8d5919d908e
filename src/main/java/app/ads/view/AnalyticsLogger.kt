/*
 * Sends ad error events to Firebase Analytics through one instance, created on first use.
 */
package app.ads.view

import ads.AdType
import android.os.Bundle
import app.dispatch2.SwitchProvider
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    /**
     * getAnalytics casts this value, so anything other than FirebaseAnalytics would throw
     * ClassCastException.
     */
    private val analytics by lazy(SwitchProvider(16))

    fun logLoadCheckError(url: String) {
        getAnalytics().logEvent("load_check_error", Bundle().apply {
            putString("url", url)
        })
    }

    fun logShowAdError(adType: AdType, appAction: String?) {
        getAnalytics().logEvent("show_ad_error", Bundle().apply {
            putString("ad_type", adType.name)
            // appAction may be null, which Bundle.putString accepts.
            putString("app_action", appAction)
        })

    }

    fun getAnalytics(): FirebaseAnalytics = analytics as FirebaseAnalytics
}
