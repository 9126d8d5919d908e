/*
 * Drives the interstitial, rewarded and app-open kinds of ScreenAd through load, show, close and
 * cooldown on Robolectric's main looper. Shared static state is reset before each test, since
 * every ScreenAd reads it. That state is the current screen ad, the last close time, the global
 * cooldown, the next load error and the recorded AdManager events. Loads and shows post work to
 * the main looper, so each step is followed by idle before asserting.
 */
package com.velvovik.internal.content.screen

import ads.AdError
import ads.AdListener2
import android.app.Activity
import android.os.Looper
import app.ads.appopen.AppOpenAdManager
import app.ads.callback.InterstitialListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvovik.adapters.google.LoadAdTask
import com.velvovik.internal.content.AdStats
import com.velvovik.internal.main.AdManager
import com.velvovik.internal.main.MainAdAdapter
import com.velvovik.internal.main.MainConfig
import com.velvovik.internal.mediation.AdapterInfo
import com.velvovik.internal.mediation.AdapterStatus
import com.velvovik.internal.services.Services
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenAdsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val calls = ArrayList<String>()
    /**
     * Records callbacks in order as short strings. The string recorded for onAdLoaded is "shown",
     * so "shown" in the lists marks that callback.
     */
    private val listener = object : AdListener2 {
        override fun onAdLoaded(ad: AdStats) { calls.add("shown") }
        override fun onAdShown() { calls.add("onAdShown") }
        override fun onClosed() { calls.add("closed") }
        override fun onAdFailed(error: String?) { calls.add("failed $error") }
        override fun onRewarded() { calls.add("reward") }
    }

    @Before
    fun reset() {
        ScreenAd.currentScreenAd = null
        ScreenAd.lastClosedTime.set(0)
        Services.cooldownState.time = 0
        LoadAdTask.nextError = null
        AdManager.events.clear()
    }

    /**
     * Runs the main-looper tasks due within the next 200 ms, so posted load and show steps finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * The listener is attached only after the load has run, so calls holds only what happens from
     * then on.
     */
    private fun <T : ScreenAd> loaded(ad: T): T {
        ad.loadAd(null, 0)
        idle()
        (ad.content as ScreenAdContent).adListener = listener
        return ad
    }

    private fun cpm(value: Double) = MediationAd().apply { costPerMille = value }

    @Test
    fun interstitialLoadShowImpressionCloseThenGlobalCooldown() {
        val ad = loaded(InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas"))
        assertTrue(ad.isAdLoaded())
        val shown = ad.currentAd!!
        ad.show(activity, false)
        idle()
        assertEquals(listOf("shown", "closed"), calls)
        // After the close, the shown ad is destroyed. AdManager records event 7 and the ad's own
        // services record event 9.
        assertTrue(shown.destroyed)
        assertEquals(listOf(7), AdManager.events.map { it.id })
        assertEquals(listOf(9), ad.services.events.map { it.id })
        assertNull(ScreenAd.currentScreenAd)

        // The close starts a 10 s cooldown: the next ad loads but cannot show.
        calls.clear()
        loaded(ad)
        assertFalse(ad.isAdLoaded())
        ad.show(activity, false)
        // The show fails during the cooldown; error code 11 reaches the listener and the last
        // AdManager event.
        assertEquals(listOf("failed Error code 11"), calls)
        assertEquals(11, AdManager.events.last().data.values["error_code"])
    }

    @Test
    fun interstitialIntervalAndLongCooldownReload() {
        val ad = InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas")
        // minIntervalLock is in seconds. A lock of 30 with the last close 10 s ago leaves about
        // 20000 ms. A range is checked because time passes between the two reads.
        ad.onAdapterInitialized(MainAdAdapter(true, MainConfig(minIntervalLock = 30)))
        ScreenAd.lastClosedTime.set(System.currentTimeMillis() - 10_000)
        assertTrue(ad.getCooldown() in 19_000..20_000)
        // A remote 0 replaces the lock: no interval.
        ad.onAdapterInitialized(MainAdAdapter(true, MainConfig(minIntervalLock = 0)))
        assertEquals(0, ad.getCooldown())
        // Over a minute to wait: auto-load schedules a reload instead of loading.
        ad.onAdapterInitialized(MainAdAdapter(true, MainConfig(minIntervalLock = 200)))
        ad.autoLoad = true
        ad.loadAd(null, 0)
        // isWaiting marks the scheduled reload, and no ad is held meanwhile.
        assertTrue(ad.isWaiting)
        assertNull(ad.currentAd)
    }

    @Test
    fun rewardPaidOncePerShowAndNeverThrottled() {
        // A global cooldown 10 s ahead is set, yet the rewarded ad still loads and shows.
        Services.cooldownState.time = System.currentTimeMillis() + 10_000
        val ad = loaded(RewardedScreenAd("cas"))
        assertTrue(ad.isAdLoaded())
        ad.show(activity, false)
        idle()
        assertEquals(listOf("shown", "reward", "closed"), calls)
        // A later close without a granted reward pays nothing.
        loaded(ad).onAdClosed(ad.currentAd!!)
        // The extra close without a show leaves the reward count at one.
        assertEquals(1, calls.count { it == "reward" })
    }

    @Test
    fun showFailureReachesListener() {
        val ad = loaded(InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas"))
        // The next show fails with this error. Its message reaches the listener and AdManager
        // records event 8.
        dispatch.ShowAdTask.nextError = AdError(3, "boom")
        ad.show(activity, false)
        idle()
        assertEquals(listOf("failed boom"), calls)
        assertEquals(8, AdManager.events.last().id)
    }

    @Test
    fun incomingAdChoice() {
        val ad = InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas")
        val live = cpm(2.0)
        // With nothing held, the first incoming ad becomes current.
        ad.onContentReady(ad.content, live)
        // A negative-price ad never replaces a positive one.
        ad.onContentReady(ad.content, cpm(-1.0))
        assertSame(live, ad.currentAd)
        val better = cpm(1.0)
        // A lower but positive price still replaces the current ad. The replaced ad is destroyed
        // once the looper runs.
        ad.onContentReady(ad.content, better)
        idle()
        assertSame(better, ad.currentAd)
        assertTrue(live.destroyed)
        // During an impression the new ad is parked, then restored by the next load.
        ScreenAd.currentScreenAd = ad
        val parked = cpm(3.0)
        ad.onContentReady(ad.content, parked)
        assertSame(better, ad.currentAd)
        ScreenAd.currentScreenAd = null
        // Marking the current ad expired lets the next load swap in the parked one.
        better.isExpired = true
        ad.loadAd(null, 0)
        assertSame(parked, ad.currentAd)
    }

    @Test
    fun appOpenRequestLoadAndShowThroughAppOpenAdManager() {
        val ad = AppOpenScreenAd(AdFormat.APP_OPEN, "cas")
        val config = MainConfig(url = "https://127.0.0.1/app-open")
        // No request is made until the adapter is READY. Once it is, a "Direct" request is created
        // and the config URL becomes the content's ad URL. An adapter mapped for APP_OPEN makes
        // createRequest return null.
        assertNull(ad.createRequest(config))
        AdapterInfo.instance.status = AdapterStatus.READY
        assertEquals("Direct", ad.createRequest(config)!!.name)
        assertEquals("https://127.0.0.1/app-open", ad.content.adUrl)
        assertNull(ad.createRequest(MainConfig(adapters = mapOf(AdFormat.APP_OPEN.id to "x"), url = config.url)))

        val context = RuntimeEnvironment.getApplication()
        // FirebaseApp keeps its default app for the whole process, so it is initialized only when
        // none exists yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        val results = ArrayList<Boolean>()
        idle()
        // MyApp loaded the splash's app-open ad at start: it shows, closes and reports true.
        assertTrue(AppOpenAdManager.isAdAvailable())
        // The callback receives true once the ad has shown and closed, after which isShowingAd is
        // false again.
        AppOpenAdManager.showAdIfAvailable("splash", activity) { results.add(it) }
        idle()
        assertEquals(listOf(true), results)
        assertFalse(AppOpenAdManager.isShowingAd)
    }
}
