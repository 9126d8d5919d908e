/*
 * Drives AppOpenAdManager under Robolectric with a real activity and an AdActivityTracker fed by
 * hand. The tracker also observes a lifecycle owned by the test, so start, resume, pause and stop
 * can be sent one at a time. setUp clears the static flags, any leftover screen ad and the
 * cooldown time, then loads an ad and asserts that it is available. Each test then shows, closes
 * or fails that ad by idling the main looper, because the show and the close run as posted work.
 */
package app.ads

import ads.AdError
import ads.showAppOpenScreenAd
import android.os.Looper.getMainLooper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.ads.appopen.AppOpenAdManager
import app.ads.callback.AdActivityTracker
import app.dispatch2.ValueMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltario.neightyfive.MainActivity
import com.velvovik.internal.content.screen.ScreenAd
import com.velvovik.internal.services.Services
import dispatch.ShowAdTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val tracker = AdActivityTracker()
    /** Held here: the registry keeps its owner only weakly. */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = this@AppOpenAdTest.lifecycle
    }
    /**
     * createUnsafe skips the main-thread check. The tracker observes this registry and also
     * receives the activity callbacks directly.
     */
    private val lifecycle: LifecycleRegistry = LifecycleRegistry.createUnsafe(owner).apply { addObserver(tracker) }

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseAnalytics.getInstance(context).events.clear()
        // These flags are static and survive between tests, so each test starts from not showing
        // and not loading.
        AppOpenAdManager.isShowingAd = false
        AppOpenAdManager.isLoadingAd = false
        // An ad that an earlier test left on screen (its close comes 100 ms later) is dropped.
        ScreenAd.currentScreenAd = null
        (AppOpenAdManager.ad as ScreenAd).reset(false)
        AdActivityTracker.started = false
        Services.cooldownState.time = 0
        // The load must finish during setUp, because the assertion below needs an ad before any
        // test body runs.
        AppOpenAdManager.loadAd(ValueMapper(10), "on_resume")
        assertTrue(AppOpenAdManager.isAdAvailable())
    }

    private fun startAndResume() {
        // Both the tracker callbacks and the lifecycle events are sent, in start-then-resume
        // order, because a new start is what lets a later resume show an ad.
        tracker.onActivityStarted(activity)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        tracker.onActivityResumed(activity)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Runs the show that the resume posted to the main looper.
        shadowOf(getMainLooper()).idle()
    }

    private fun closeAd() {
        // Advancing the clock 100 ms lets the posted close fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        // Resets the cooldown time as setUp does, so a later show in the same test meets the same
        // cooldown state as the first.
        Services.cooldownState.time = 0
    }

    @Test
    fun resumeOfMainActivityShowsTheAdAndItsCloseLoadsTheNext() {
        startAndResume()
        assertTrue(AppOpenAdManager.isShowingAd)
        // Showing consumes the loaded ad.
        assertFalse(AppOpenAdManager.isAdAvailable())

        closeAd()
        assertFalse(AppOpenAdManager.isShowingAd)
        assertFalse(AppOpenAdManager.isLoadingAd)
        // The close starts a new load that completes within the same idle, so an ad is available
        // again and no load is left in progress.
        assertTrue(AppOpenAdManager.isAdAvailable())

        // A resume without a new start shows nothing.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        shadowOf(getMainLooper()).idle()
        assertFalse(AppOpenAdManager.isShowingAd)
        assertTrue(AppOpenAdManager.isAdAvailable())
    }

    @Test
    fun splashFlagBlocksResumeAdsUntilTheSplashAdCloses() {
        // While this splash flag is set, the resume below must leave the loaded ad unused.
        AdActivityTracker.adShowing = true
        startAndResume()
        assertTrue(AppOpenAdManager.isAdAvailable())

        var navigated = false
        // The callback records navigation, which must wait until the splash ad is closed.
        showAppOpenScreenAd("splash_ad", activity) { navigated = true }
        shadowOf(getMainLooper()).idle()
        assertFalse(navigated)
        closeAd()
        assertTrue(navigated)
        // Closing the splash ad clears the flag, so resume ads are allowed again.
        assertFalse(AdActivityTracker.adShowing)

        // A stop followed by a fresh start and resume counts as a new entry, which now shows the
        // ad.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        startAndResume()
        assertTrue(AppOpenAdManager.isShowingAd)
        // Closing here lets the posted close run inside this test.
        closeAd()
    }

    @Test
    fun showFailureLogsShowAdErrorAndCallsBackFalse() {
        // Makes the next show fail with this error instead of displaying the ad.
        ShowAdTask.nextError = AdError(3, "No fill")
        var result: Boolean? = null
        AppOpenAdManager.showAdIfAvailable("on_resume", activity) { result = it }
        shadowOf(getMainLooper()).idle()

        // The failure reaches the callback as false, leaves isShowingAd unset, and logs exactly
        // one show_ad_error event with the ad type and the action passed in.
        assertEquals(false, result)
        assertFalse(AppOpenAdManager.isShowingAd)
        val event = FirebaseAnalytics.getInstance(activity).events.single()
        assertEquals("show_ad_error", event.first)
        assertEquals("AppOpen", event.second.getString("ad_type"))
        assertEquals("on_resume", event.second.getString("app_action"))
    }
}
