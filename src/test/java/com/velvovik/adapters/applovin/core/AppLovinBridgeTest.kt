/*
 * Covers the bridge that loads ads for AppLovin MAX's custom adapter. AdapterRegistry hands out
 * one CoreAdapter per ad unit. The adapter builds a content request from MAX's response
 * parameters. The loaded MediationAd then goes to a PendingRequest host, or the host gets a
 * NO_FILL error instead. After MAX's auction, resolveAd maps the MAX result back to the held ad or
 * reports a loss to it, and fills an AdInformation either way. The registry's sdk, keepLoadedAds
 * flag and per-unit adapters are shared across tests, so a test that changes the flag sets it back
 * at its end.
 */
package com.velvovik.adapters.applovin.core

import ads.AdSize
import ads.LoadFailure
import android.os.Bundle
import com.applovin.impl.c3_2
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.sdk.AppLovinSdk
import com.velvovik.internal.content.banner.BannerAdContent
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.mediation.core.AdInformation
import com.velvovik.mediation.core.BidAd
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLovinBridgeTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The host's part: MAX's custom adapter hands its listener side to the bridge as a PendingRequest. */
    private class Host(adType: AdFormat, floor: Double = 0.0) : PendingRequest(adType, floor) {
        // Holds the last ad and the last error the adapter delivered, so assertions can see which
        // path was taken; both start as null.
        var loaded: MediationAd? = null
        var error: MaxAdapterError? = null
        override fun onAdLoaded(request: ContentRequest, ad: MediationAd) { loaded = ad }
        override fun fail(error: MaxAdapterError) { this.error = error }
    }

    /**
     * Its loadContent completes at once by starting the request. notifyLoss stores its arguments
     * as a list of price, reason and winner source, so a loss report can be compared in one
     * assertion.
     */
    private class Bid(price: Double) : MediationAd(), BidAd {
        var loss: List<Number>? = null
        override val bidResponse = "{bid}"
        init { costPerMille = price; sourceId = 28; unitId = "bid-unit" }
        override fun loadContent(request: ContentRequest, timeout: Double, attempts: Int) = request.start()
        override fun notifyLoss(price: Double, reason: Int, winnerSourceId: Int) { loss = listOf(price, reason, winnerSourceId) }
    }

    /**
     * The third-party placement id carries the price floor as text. Custom parameters carry server
     * flags such as with_waterfall, and local extras carry app-side settings such as banner
     * sizing.
     */
    private fun params(unit: String, floor: String? = "0", custom: Bundle = Bundle(), local: Map<String, Any>? = null) =
        object : MaxAdapterResponseParameters {
            override fun getAdUnitId() = unit
            override fun getThirdPartyAdPlacementId() = floor
            override fun getCustomParameters() = custom
            override fun getLocalExtraParameters() = local
        }

    /** Loads through the bridge as MAX would and returns the adapter. */
    private fun load(params: MaxAdapterResponseParameters, host: Host): CoreAdapter =
        AdapterRegistry.getAdapter(params).also { it.loadAd(context, host, params) }

    @Test
    fun loadsThroughTheBridgeAndResolvesTheWinner() {
        // with_waterfall of 0 is asserted below to set the bid-only flag, and banner size id 2 to
        // select a medium rectangle.
        val params = params("max-mrec", "0", Bundle().apply { putInt("with_waterfall", 0) }, mapOf("cas_banner_size_id" to 2))
        val adapter = AdapterRegistry.getAdapter(params)
        // The same ad unit always yields the same adapter, which is what later lets resolveAd find
        // the ad this load produced.
        assertSame(adapter, AdapterRegistry.getAdapter(params))
        // The host's floor comes from the adapter's own parse of the placement id, here 0, so any
        // price passes.
        val host = Host(AdFormat.BANNER, adapter.parseFloor(params)!!)
        adapter.loadAd(context, host, params)
        val content = adapter.contentRequest!!
        assertEquals(33, content.sourceId)
        assertEquals(true, content.flags["cas_mediation_bid_only"])
        assertEquals(AdSize.MEDIUM_RECTANGLE, content.adSize)
        val ad = host.loaded!!
        assertSame(ad, host.loadedAd)

        // resolveAd reads the mediation tracker of the registry's sdk, so one is installed before
        // resolving.
        AdapterRegistry.sdk = AppLovinSdk()
        val info = AdInformation()
        val maxAd = c3_2("max-mrec", "CAS", 0.0008)
        // For the same unit and network CAS, the ad held by the adapter comes back as the winner,
        // info takes its source id, and the MAX-side value is removed from the tracker.
        assertSame(ad, AdapterRegistry.resolveAd(info, maxAd, content))
        assertEquals(33, info.sourceId)
        assertEquals(listOf(maxAd), AdapterRegistry.sdk!!.mediationTracker.removedAds)

        // A CasNativeAd accepts preparation with no view and no clickable views, and reports its
        // container as not clickable.
        val nativeAd = CasNativeAd(MediationNativeAd(), MaxNativeAd.Builder())
        assertTrue(nativeAd.prepareForInteraction(null, null))
        assertFalse(nativeAd.isContainerClickable())
    }

    @Test
    fun localExtrasShapeTheContent() {
        // With a width and an inline max height, the size is taken as given. With only a width of
        // 400, the height is derived as 63. With neither, the plain BANNER size is used.
        val inline = load(params("u-inline", local = mapOf("adaptive_banner_width" to 400, "inline_adaptive_banner_max_height" to 120)), Host(AdFormat.BANNER))
        assertEquals(AdSize(400, 120), inline.contentRequest!!.adSize)
        val adaptive = load(params("u-adaptive", local = mapOf("adaptive_banner_width" to 400)), Host(AdFormat.BANNER))
        assertEquals(AdSize(400, 63), adaptive.contentRequest!!.adSize)
        // with_waterfall of 1 leaves the bid-only flag unset.
        val banner = load(params("u-banner", custom = Bundle().apply { putInt("with_waterfall", 1) }), Host(AdFormat.BANNER))
        assertEquals(AdSize.BANNER, banner.contentRequest!!.adSize)
        assertNull(banner.contentRequest!!.flags["cas_mediation_bid_only"])
        // Native requests take the AdChoices placement and the mute setting from local extras.
        val native = load(params("u-native", local = mapOf("admob_ad_choices_placement" to 3, "cas_mute" to true)), Host(AdFormat.NATIVE))
        assertEquals(3, native.contentRequest!!.adChoicesPlacement)
        assertTrue(native.contentRequest!!.muted)
        // The floor parser accepts a comma as the decimal separator, so "0,5" gives 0.5. It
        // returns null for text that is not a number.
        assertEquals(0.5, CoreAdapter().parseFloor(params("u", "0,5"))!!, 0.0)
        assertNull(CoreAdapter().parseFloor(params("u", "free")))
    }

    @Test
    fun floorHasTolerance() {
        val adapter = CoreAdapter()
        val content = BannerAdContent(AdFormat.BANNER, "demo")
        // Each offer makes a fresh host the adapter's pending request and feeds it an ad at the
        // given price, so the host records either the ad or an error.
        fun offer(floor: Double, price: Double) = Host(AdFormat.BANNER, floor).also {
            adapter.pendingRequest = it
            adapter.onAdLoaded(content, MediationAd().apply { costPerMille = price })
        }
        // These three points pin down the floor tolerance: against a floor of 1.0, 0.994 gets
        // NO_FILL while 0.996 loads, and a price of 0.0 loads against a floor of 0.011.
        assertSame(MaxAdapterError.NO_FILL, offer(1.0, 0.994).error)
        assertEquals(0.996, offer(1.0, 0.996).loaded!!.costPerMille, 0.0)
        assertEquals(0.0, offer(0.011, 0.0).loaded!!.costPerMille, 0.0)
        // A bid is loaded through a copy of the request that carries the bid.
        val viaBid = Host(AdFormat.BANNER, 0.5).also {
            adapter.pendingRequest = it
            adapter.onAdLoaded(content, Bid(0.8))
        }.loaded!!
        // The ad the host receives carries the bid's own price and unit id.
        assertEquals(0.8, viaBid.costPerMille, 0.0)
        assertEquals("bid-unit", viaBid.unitId)
    }

    @Test
    fun aSecondLoadGetsTheEarlierAdOnlyAboveItsFloor() {
        val first = Host(AdFormat.BANNER)
        // The first load has a zero floor, and its ad stays in adapter.loadedAd after being
        // delivered.
        val adapter = load(params("u-replay"), first)
        val ad = first.loaded!!
        val second = Host(AdFormat.BANNER, 3.0)
        adapter.loadAd(context, second, params("u-replay"))
        // The second host, with a floor of 3.0, gets NO_FILL instead of the earlier ad.
        assertNull(second.loaded)
        assertSame(MaxAdapterError.NO_FILL, second.error)
        assertSame(ad, adapter.loadedAd) // kept for a later request
    }

    @Test
    fun failureCodesMapToMaxErrors() {
        val content = BannerAdContent(AdFormat.BANNER, "demo")
        // Each failure runs on a fresh adapter whose content request is the failing one. Failing
        // clears contentRequest, and the host receives the same error that currentError returns.
        fun fail(code: Int) = Host(AdFormat.BANNER).also {
            val adapter = CoreAdapter().apply { pendingRequest = it; contentRequest = content }
            adapter.fail(content, LoadFailure(code, "reason"))
            assertNull(adapter.contentRequest)
            assertSame(it.error, adapter.currentError())
        }.error!!
        // Codes 1, 3, 8 and 9 map to fixed MAX errors. Code 10 becomes an invalid-configuration
        // error that still carries 10 as the network's own code. Code 4 gets INTERNAL_ERROR's
        // code.
        assertSame(MaxAdapterError.AD_EXPIRED, fail(1))
        assertSame(MaxAdapterError.NO_FILL, fail(3))
        assertSame(MaxAdapterError.TIMEOUT, fail(8))
        assertSame(MaxAdapterError.NO_CONNECTION, fail(9))
        assertEquals(MaxAdapterError.INVALID_CONFIGURATION.code, fail(10).code)
        assertEquals(10, fail(10).mediatedNetworkErrorCode)
        assertEquals(MaxAdapterError.INTERNAL_ERROR.code, fail(4).code)
    }

    @Test
    fun losingAdIsReportedKeptOrDestroyed() {
        val content = BannerAdContent(AdFormat.BANNER, "demo").apply { placementId = "home" }
        val bid = Bid(2.0)
        // The held ad is set directly on the unit's adapter, so resolveAd finds it without a load.
        AdapterRegistry.getAdapter(params("u-lost")).loadedAd = bid
        val info = AdInformation()
        // The result names another network, so nothing is returned. The held bid gets notifyLoss
        // with 2.5 (0.0025 times 1000), reason 102 and winner source 5.
        assertNull(AdapterRegistry.resolveAd(info, c3_2("u-lost", "AppLovin", 0.0025), content))
        assertEquals(listOf<Number>(2.5, 102, 5), bid.loss)
        // The info takes the unit id, the request's placement, and the per-mille price derived
        // from the result.
        assertEquals("u-lost", info.unitId)
        assertEquals("home", info.extras!!.placement)
        assertEquals(2.5, info.costPerMille, 0.0)

        // Counts destroy calls, to show whether the losing plain ad is disposed of.
        var destroyed = 0
        val plain = object : MediationAd() { override fun destroy() { destroyed++ } }
        val adapter = AdapterRegistry.getAdapter(params("u-keep")).apply { loadedAd = plain }
        // With keepLoadedAds set, a loss neither destroys the held ad nor drops the unit's
        // adapter. The info then takes the other network's placement as its unit id and "Lost" as
        // its placement.
        AdapterRegistry.keepLoadedAds = true
        val other = c3_2("u-keep", "Other", 0.001).apply { networkPlacement = "their-unit" }
        val lost = AdInformation()
        AdapterRegistry.resolveAd(lost, other, content)
        assertSame(adapter, AdapterRegistry.getAdapter(params("u-keep")))
        assertEquals(0, destroyed)
        assertEquals("their-unit", lost.unitId)
        assertEquals("Lost", lost.extras!!.placement)
        // Destroying through the registry with a failure disposes of the held ad exactly once.
        AdapterRegistry.destroyAd(other, LoadFailure(3, "lost"), content)
        assertEquals(1, destroyed)
        // Reset so the registry's shared flag does not leak into other tests.
        AdapterRegistry.keepLoadedAds = false
    }
}
