/*
 * Checks MaticooAdapter, MonetrixAdapter and YsoNetworkAdapter against the SDK classes they call,
 * whose static failNext, failCode, signal and privacy fields let a test pick the next outcome and
 * read what the adapter set. Each test builds requests with MediationRequestImpl and drives the
 * adapter's init, load, show, signal and privacy calls. It reads the outcome from the request's
 * loadedAd and error, or from the Events log of listener callbacks. setUp installs the application
 * context and a fresh PrivacyPolicyHandler in ServiceLocator and clears those static SDK fields
 * before every test.
 */
package com.velvovik.adapters

import ads.AdError
import ads.AdSize
import android.widget.FrameLayout
import com.maticoo.sdk.ad.banner.BannerAd
import com.maticoo.sdk.ad.interstitial.InterstitialAd
import com.maticoo.sdk.core.MaticooAds
import com.monetrix.adsdk.Monetrix
import com.velvovik.adapters.exchange.nativead.PrivacyPolicyHandler
import com.velvovik.adapters.inmobi.MonetrixAdListener
import com.velvovik.adapters.maticoo.MaticooNativeAd
import com.velvovik.internal.content.InitRequestImpl
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.InterstitialAdRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.MediationAdapter
import com.velvovik.mediation.core.NativeAdRequest
import com.velvovik.mediation.core.RewardedAdRequest
import com.velvovik.mediation.core.ScreenAd
import com.velvovik.mediation.core.ViewAd
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.nativead.NativeAdContentLayout
import com.ysocorp.ysonetwork.YsoNetwork
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.base.common.ZMaticooAds
import com.zmaticoo.sdk.flow.model.ComponentError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkAdaptersTest {
    /**
     * A 64-character key that Maticoo init accepts, where a short id gets error 10.
     */
    private val key64 = "k".repeat(64)

    /**
     * Records each listener callback as a short string in call order, adding the error code to
     * failed shows, so tests can compare whole sequences.
     */
    private class Events : MediationAdListener {
        val log = ArrayList<String>()
        override fun onAdShowed(ad: MediationAd) { log += "showed" }
        override fun onAdFailedToShow(error: AdError, ad: MediationAd) { log += "failed ${error.code}" }
        override fun onAdClicked(ad: MediationAd) { log += "clicked" }
        override fun onUserEarnedReward(ad: MediationAd) { log += "reward" }
        override fun onAdClosed(ad: MediationAd) { log += "closed" }
    }

    @Before
    fun setUp() {
        ServiceLocator.contextService.app = RuntimeEnvironment.getApplication()
        ServiceLocator.privacy = PrivacyPolicyHandler()
        MaticooAds.failNext = null
        MaticooAds.gdprConsent = null; MaticooAds.doNotSell = null; MaticooAds.coppa = null
        // Unless a test sets another code, 3 is the code a Monetrix show failure reports.
        Monetrix.failNext = null; Monetrix.failCode = 3
        YsoNetwork.failNext = null
    }

    // The host's part: it hands the request to the adapter before initAds.
    private fun init(adapter: MediationAdapter, appId: String?) =
        InitRequestImpl(appId).also { adapter.initRequest = it; adapter.initAds(it) }

    /**
     * The unit defaults to 1001 and the bid to none; the signal test passes other units to check
     * how ids are read.
     */
    private fun request(format: AdFormat, unit: String = "1001", bid: String? = null) =
        MediationRequestImpl(format, unit, bid)

    /** Shows the ad with the listener set as the host sets it. */
    private fun show(ad: MediationAd?, events: Events = Events()): Events {
        // The !! throws if loading returned null, and the cast throws if the ad is not a ScreenAd.
        ad!!.listener = events
        (ad as ScreenAd).showScreen(events)
        return events
    }

    @Test
    fun initAdsReachesTheInitRequest() {
        // Maticoo init rejects a short id with error 10, accepts the 64-character key, and passes
        // the message of an SDK ComponentError through to the request.
        assertEquals(10, init(MaticooAdapter(), "short").error!!.code)
        assertTrue(init(MaticooAdapter(), key64).success)
        MaticooAds.failNext = ComponentError(7, "bad key")
        assertEquals("bad key", init(MaticooAdapter(), key64).error!!.message)

        // With gdprFlag 1, Monetrix init fails with code 2 and sets no GDPR flag on the SDK; with
        // gdprFlag 2 it runs, and an SDK failure message gets its code appended.
        ServiceLocator.privacy.gdprFlag = 1
        assertEquals(2, init(MonetrixAdapter(), "app").error!!.code)
        assertNull(Monetrix.gdprFlag)
        ServiceLocator.privacy.gdprFlag = 2
        Monetrix.failNext = "timeout"; Monetrix.failCode = 5
        assertEquals("timeout (MX Code 5)", init(MonetrixAdapter(), "app").error!!.message)
        assertTrue(init(MonetrixAdapter(), "app").success)

        // YsoNetwork init needs no app id, and its failure reaches the request as the exception's
        // string, class name first.
        YsoNetwork.failNext = "no app"
        assertEquals("java.lang.IllegalStateException: no app", init(YsoNetworkAdapter(), null).error!!.message)
        assertTrue(init(YsoNetworkAdapter(), null).success)
    }

    @Test
    fun maticooFullscreenLoadAndShow() {
        val adapter = MaticooAdapter()
        val request = request(AdFormat.INTERSTITIAL, "111")
        // loadAd returns the ad and also records it as the request's loadedAd.
        val ad = adapter.loadAd(request as InterstitialAdRequest)
        assertSame(ad, request.loadedAd)
        val events = Events()
        ad.listener = events
        // A click from the SDK listener for unit 111 reaches the ad's listener before show. Show
        // then logs showed and closed, and showing the same ad again fails with NOT_READY.
        InterstitialAd.listeners["111"]!!.onAdClicked(MaticooIds("111"))
        show(ad, events)
        assertEquals(listOf("clicked", "showed", "closed"), events.log)
        assertEquals("failed ${AdError.NOT_READY.code}", show(ad).log.single())

        // Rewarded ads add a reward callback between showed and closed. A failNext set before show
        // turns it into failed 4, while one set before load leaves loadedAd null with code 3 as
        // the request error.
        val rewarded = request(AdFormat.REWARDED, "222")
        assertEquals(listOf("showed", "reward", "closed"), show(adapter.loadAd(rewarded as RewardedAdRequest)).log)
        val again = adapter.loadAd(rewarded as RewardedAdRequest)
        MaticooAds.failNext = ComponentError(4, "no show")
        assertEquals(listOf("failed 4"), show(again).log)
        MaticooAds.failNext = ComponentError(3, "no fill")
        val failed = request(AdFormat.REWARDED, "333")
        adapter.loadAd(failed as RewardedAdRequest)
        assertNull(failed.loadedAd)
        assertEquals(3, failed.error!!.code)
    }

    @Test
    fun monetrixAndYsoFullscreenLoadAndShow() {
        val monetrix = MonetrixAdapter()
        assertEquals(listOf("showed", "closed"),
            show(monetrix.loadAd(request(AdFormat.INTERSTITIAL) as InterstitialAdRequest)).log)
        val rewarded = request(AdFormat.REWARDED)
        val ad = monetrix.loadAd(rewarded as RewardedAdRequest)
        assertSame(ad, rewarded.loadedAd)
        assertEquals(listOf("showed", "reward", "closed"), show(ad).log)
        // An ad loaded before failNext is set still fails at show, reported with failCode 3.
        val failing = monetrix.loadAd(request(AdFormat.REWARDED) as RewardedAdRequest)
        Monetrix.failNext = "expired"
        assertEquals(listOf("failed 3"), show(failing).log)

        val yso = YsoNetworkAdapter()
        // Without a bid the Yso adapter loads nothing and sets error code 0; with a bid string it
        // loads, and a failed show is reported as code 0.
        val noBid = request(AdFormat.INTERSTITIAL)
        assertNull(yso.loadAd(noBid as InterstitialAdRequest))
        assertEquals(0, noBid.error!!.code)
        val bid = request(AdFormat.REWARDED, bid = "{}")
        assertEquals(listOf("showed", "reward", "closed"), show(yso.loadAd(bid as RewardedAdRequest)).log)
        val interstitial = yso.loadAd(request(AdFormat.INTERSTITIAL, bid = "{}") as InterstitialAdRequest)
        YsoNetwork.failNext = "no show"
        assertEquals(listOf("failed 0"), show(interstitial).log)
    }

    @Test
    fun bannersFollowTheirSizeRules() {
        val maticoo = MaticooAdapter()
        // For Maticoo, a 320x49 banner size fails with error 10 while 320x50 loads.
        val low = request(AdFormat.BANNER).apply { adSize = AdSize(320, 49) }
        assertNull(maticoo.loadAd(low as BannerAdRequest))
        assertEquals(10, low.error!!.code)
        val banner = request(AdFormat.BANNER).apply { adSize = AdSize(320, 50); placementId = "home" }
        val ad = maticoo.loadAd(banner as BannerAdRequest)
        // The created BannerAd keeps the request's placementId, carries a one-entry source extra
        // and has layout params set.
        val view = (ad as ViewAd).createView(banner, Events()) as BannerAd
        assertSame(ad, banner.loadedAd)
        assertEquals("home", view.placementId)
        assertEquals(mapOf("source" to "cas.ai"), view.localExtra)
        assertTrue(view.layoutParams != null)

        val monetrix = MonetrixAdapter()
        // Monetrix returns null for a request with sizeMode 3 and a ViewAd for the default size
        // mode.
        assertNull(monetrix.loadAd(request(AdFormat.BANNER).apply { sizeMode = 3 } as BannerAdRequest))
        assertTrue(monetrix.loadAd(request(AdFormat.BANNER) as BannerAdRequest) is ViewAd)

        // Init runs on one adapter instance, and a new instance then loads a ViewAd that is
        // recorded on the request.
        init(YsoNetworkAdapter(), null)
        val yso = request(AdFormat.BANNER, bid = "{}")
        val ysoAd = YsoNetworkAdapter().loadAd(yso as BannerAdRequest) as ViewAd
        assertSame(ysoAd, yso.loadedAd)
        // createView is only required not to throw.
        ysoAd.createView(yso, Events())
    }

    @Test
    fun maticooNativeLoadsRendersAndBinds() {
        // A native request with a bid and startMuted; the SDK NativeAd inside the loaded
        // MaticooNativeAd is read through reflection from its nativeAd field.
        val request = request(AdFormat.NATIVE, bid = "{}").apply { startMuted = true }
        val ad = MaticooAdapter().loadAd(request as NativeAdRequest) as MaticooNativeAd
        assertSame(ad, request.loadedAd)
        val field = MaticooNativeAd::class.java.getDeclaredField("nativeAd").apply { isAccessible = true }
        val sdkAd = field.get(ad) as com.zmaticoo.sdk.ads.nativead.NativeAd
        assertEquals(sdkAd.headline, ad.headline)
        assertTrue(ad.hasAdChoices)
        val context = RuntimeEnvironment.getApplication()
        ad.createAdChoicesContentView(context)
        val media = ad.createMediaContentView(context)
        // The media view is created once, and later calls return that same view.
        assertSame(media, ad.createMediaContentView(context))
        val pivot = FrameLayout(context)
        val layout = NativeAdContentLayout().apply { clickableViews = listOf(media) }
        // onRenderedInView binds the SDK ad to the first container, together with the media view
        // and the layout's clickable views.
        ad.onRenderedInView(pivot, FrameLayout(context), layout, null)
        assertSame(pivot, sdkAd.boundView)
        assertSame(media, sdkAd.boundMediaView)
        assertEquals(listOf(media), sdkAd.boundClickableViews)
    }

    @Test
    fun signalsAndBidFetch() {
        val maticoo = MaticooAdapter()
        val bad = request(AdFormat.BANNER, "unit-x")
        // Maticoo signals depend on the unit: unit-x gets error 10 and no signals, while 12345
        // gets the SDK's bidding token for that unit with no extras.
        maticoo.collectSignals(bad)
        assertEquals(10, bad.error!!.code)
        assertNull(bad.signals)
        val good = request(AdFormat.BANNER, "12345")
        maticoo.collectSignals(good)
        assertEquals(ZMaticooAds.getBiddingToken("12345", emptyMap<String, Any>()), good.signals)

        // A null SDK signal becomes an empty string; the signal is then set back for later tests.
        YsoNetwork.signal = null
        val yso = request(AdFormat.BANNER)
        YsoNetworkAdapter().collectSignals(yso)
        assertEquals("", yso.signals)
        YsoNetwork.signal = "yso-signal"

        val monetrix = MonetrixAdapter()
        // fetchAdBid returns a ViewAd for a medium rectangle and records a MonetrixAdListener as
        // loadedAd, returns and records the same object for an interstitial, and refuses native
        // with error 10.
        val banner = request(AdFormat.MEDIUM_RECTANGLE)
        assertTrue(monetrix.fetchAdBid(banner) is ViewAd)
        assertTrue(banner.loadedAd is MonetrixAdListener)
        val interstitial = request(AdFormat.INTERSTITIAL)
        assertSame(monetrix.fetchAdBid(interstitial), interstitial.loadedAd)
        val native = request(AdFormat.NATIVE)
        assertNull(monetrix.fetchAdBid(native))
        assertEquals(10, native.error!!.code)
    }

    @Test
    fun privacyIsPushedToEachSdk() {
        // A policyValue of force on its own sets Maticoo GDPR consent to true and leaves
        // do-not-sell and the COPPA value unset.
        val policy = PrivacyPolicyHandler().apply { policyValue = "force" }
        MaticooAdapter().onUserPrivacyChanged(policy)
        assertEquals(true, MaticooAds.gdprConsent)
        assertNull(MaticooAds.doNotSell)
        assertNull(MaticooAds.coppa)

        // With ccpaFlag and gdprFlag both 2, Maticoo gets doNotSell false and coppa 0, and
        // Monetrix gets both of its flags true.
        policy.ccpaFlag = 2
        policy.gdprFlag = 2
        MaticooAdapter().onUserPrivacyChanged(policy)
        MonetrixAdapter().onUserPrivacyChanged(policy)
        assertEquals(false, MaticooAds.doNotSell)
        assertEquals(0, MaticooAds.coppa)
        assertEquals(true, Monetrix.gdprFlag)
        assertEquals(true, Monetrix.ccpaFlag)
    }
}
