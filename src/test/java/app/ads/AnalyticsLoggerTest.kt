/*
 * Checks under Robolectric that the static AnalyticsLogger calls arrive as named events with
 * bundled parameters. They land on the FirebaseAnalytics instance that the app context yields,
 * which is also the one SwitchProvider(16) and AnalyticsLogger.getAnalytics() return. Each test
 * reads that instance's recorded events list, so setUp empties the list first.
 */
package app.ads

import ads.AdType
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.ads.view.AnalyticsLogger
import app.dispatch2.SwitchProvider
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    private lateinit var analytics: FirebaseAnalytics

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        analytics = FirebaseAnalytics.getInstance(context)
        // The instance outlives a single test, so events left by an earlier test would otherwise
        // shift the indices read below.
        analytics.events.clear()
    }

    @Test
    fun eventsReachTheAnalyticsInstanceOfSwitchProvider16() {
        AnalyticsLogger.logShowAdError(AdType.AppOpen, "on_resume")
        AnalyticsLogger.logLoadCheckError("https://127.0.0.1/check")

        assertSame(analytics, SwitchProvider(16).invoke())
        assertSame(analytics, AnalyticsLogger.getAnalytics())
        // Events are recorded in call order: the show error comes first, then the load-check
        // error.
        assertEquals(listOf("show_ad_error", "load_check_error"), analytics.events.map { it.first })
        val showError: Bundle = analytics.events[0].second
        assertEquals("AppOpen", showError.getString("ad_type"))
        assertEquals("on_resume", showError.getString("app_action"))
        assertEquals("https://127.0.0.1/check", analytics.events[1].second.getString("url"))
    }

    @Test
    fun nullAppActionIsKeptAsANullValue() {
        AnalyticsLogger.logShowAdError(AdType.AppOpen, null)

        val bundle = analytics.events.single().second
        // A null action is stored as a key with a null value rather than left out, so containsKey
        // tells it apart from a missing parameter.
        assertEquals(true, bundle.containsKey("app_action"))
        assertEquals(null, bundle.getString("app_action"))
    }
}
