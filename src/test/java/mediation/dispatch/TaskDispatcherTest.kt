package mediation.dispatch

import ads.AdSize
import android.app.Activity
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import audio.AudioOutput
import audio.AudioTrackInfo
import callbacks.DispatchCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2 as MraidBridge
import com.velvovik.adapters.google.core.c_2 as GoogleAdapter
import com.velvovik.adapters.google.wrapper.d_2 as GoogleWrapper
import com.velvovik.internal.content.nativead.b_2 as NativeRequest
import com.velvovik.internal.services.l_2
import com.velvovik.mediation.core.MediationBannerAd
import com.velvovik.mediation.core.n_2
import com.velvovik.sdk.AdFormat
import expand.MraidExpander
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val uri = Uri.parse("https://127.0.0.1/x")

    private fun run(opcode: Int, receiver: Any?, a1: Any?, a2: Any?, a3: Any?) =
        TaskDispatcher(receiver, a1, a2, a3, opcode).run()

    /** A banner controller of the mediation SDK whose view is built by [view]. */
    private class Banner(val view: () -> View) : com.velvovik.mediation.core.a_2("Src", "cr-1"), MediationBannerAd {
        override fun createView(request: n_2, listener: Any): View = view()
    }

    private class MaxListener : MaxAdViewAdapterListener {
        var loaded: Bundle? = null
        var failed: MaxAdapterError? = null
        override fun onAdViewAdLoaded(view: View, extras: Bundle) { loaded = extras }
        override fun onAdViewAdLoadFailed(error: MaxAdapterError) { failed = error }
    }

    private class GmaCallback : MediationAdLoadCallback<Any, MediationAdCallback> {
        val returned = object : MediationAdCallback { override fun onAdOpened() {} }
        var success: Any? = null
        var failure: AdError? = null
        override fun onSuccess(ad: Any): MediationAdCallback { success = ad; return returned }
        override fun onFailure(error: AdError) { failure = error }
    }

    @Test
    fun everySdkOpcodeRunsWithItsTypes() {
        val map = emptyMap<String, Any>()
        val observer = object : AppLovinFullscreenAdViewObserver {}
        val group = FrameLayout(context)
        run(0, com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd(), com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData(),
            com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder(), com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo())
        run(1, yads.cv4(), "a", map, yads.h75())
        run(2, yads.k14(), yads.l14(), yads.h14(), yads.r04())
        run(3, kotlin.jvm.internal.Ref.ObjectRef<Any>(), yads.qi1(), "a", yads.ji1())
        run(4, com.zmaticoo.sdk.flow.components.video.template.style.d_2(), View(context),
            com.zmaticoo.sdk.flow.components.video.template.style.model.b_2(), com.zmaticoo.sdk.flow.components.video.template.style.model.c_2())
        run(5, com.applovin.impl.g1_2(), com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl(), activity, uri)
        run(6, com.applovin.impl.g1_2(), com.applovin.impl.adview.a_2(), activity, uri)
        run(7, com.applovin.impl.i2_2(), "a", com.applovin.impl.h2_2(), JSONObject())
        run(8, com.applovin.impl.j(), com.applovin.impl.j.b_2(), "a", "b")
        run(9, com.applovin.impl.mediation.ads.MaxFullscreenAdImpl(), activity, context, com.applovin.impl.i())
        run(10, com.applovin.impl.mediation.ads.MaxFullscreenAdImpl(), "a", "b", activity)
        run(11, com.applovin.impl.privacy.cmp.a_2(), com.google.android.ump.FormError(), com.applovin.impl.m0_2(),
            com.applovin.impl.privacy.cmp.a_2.a_3())
        run(12, com.applovin.impl.r2_2(), group, activity, observer)
        run(13, com.applovin.impl.s1_2(), "a", "b", Throwable())
        run(14, com.applovin.impl.sdk.EventServiceImpl(), "a", map, map)
        run(15, com.applovin.impl.sdk.d_2(), File("x"), com.applovin.impl.sdk.d_2.c_2(), com.applovin.impl.sdk.d_2.a_2())
        run(16, "a", com.applovin.impl.sdk.l_2(), ImageView(context), uri)
        run(17, object : AppLovinAdViewEventListener {}, object : AppLovinAd {}, AppLovinAdView(), AppLovinAdViewDisplayErrorCode())
        run(22, com.inmobi.media.Ha_2(), "a", "b", "c")
        run(23, context, object : com.inmobi.sdk.SdkInitializationListener {}, "a", JSONObject())
        run(24, com.ironsource.Ba(), com.ironsource.J2_2(), com.ironsource.d3_2(), 5L)
        run(25, com.ironsource.Sc(), com.unity3d.mediation.rewarded.LevelPlayReward(), "a", com.ironsource.V0_2.a_2())
        run(26, activity, com.ysocorp.ysonetwork.YNManager.YNRequest(), com.ysocorp.ysonetwork.enums.YNEnumPlacementType.BANNER, "a")
        run(28, io.appmetrica.analytics.impl.I0_2(), "a", "b", "c")
        run(29, io.appmetrica.analytics.impl.O0_2(), "a", "b", io.appmetrica.analytics.plugins.PluginErrorDetails())
        run(-1, io.appmetrica.analytics.impl.O0_2(), "a", "b", io.appmetrica.analytics.plugins.PluginErrorDetails())
    }

    @Test
    fun bannerDeliveredToMaxInDpWithCreativeId() {
        val density = context.resources.displayMetrics.density
        val listener = MaxListener()
        val view = View(context).apply { layoutParams = ViewGroup.LayoutParams(640, 100); visibility = View.GONE }
        run(18, Banner { view }, com.velvovik.internal.content.banner.a_2(AdSize(300, 250)),
            com.velvovik.adapters.applovin.core.b_2(), listener)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals((640 / density).toInt(), listener.loaded!!.getInt("ad_width"))
        assertEquals("cr-1", listener.loaded!!.getString("creative_id"))
        // Without positive layout params the request's own size is reported.
        run(18, Banner { View(context) }, com.velvovik.internal.content.banner.a_2(AdSize(300, 250)),
            com.velvovik.adapters.applovin.core.b_2(), listener)
        assertEquals(250, listener.loaded!!.getInt("ad_height"))
    }

    @Test
    fun bannerFailureGoesToBridgeListenerThenDestroys() {
        val bridgeListener = MaxListener()
        val banner = Banner { throw IllegalStateException("no view") }
        run(18, banner, n_2(), com.velvovik.adapters.applovin.core.b_2(bridgeListener), MaxListener())
        assertSame(MaxAdapterError.INTERNAL_ERROR, bridgeListener.failed)
        assertTrue(banner.destroyed)
    }

    @Test
    fun mraidExpandAndHandleExpand() {
        val webView = com.velvovik.adapters.exchange.rendering.views.webview.i(context)
        val bridge = MraidBridge(context, View(context), View(context))
        val expander = MraidExpander(bridge, webView)
        run(19, com.velvovik.adapters.exchange.rendering.mraid.methods.e_2(expander), webView,
            com.velvovik.adapters.exchange.rendering.models.internal.a_2("https://127.0.0.1/e"),
            com.velvovik.adapters.exchange.rendering.mraid.methods.d_2())
        assertEquals("https://127.0.0.1/e", bridge.expandUrl)
        assertEquals(8, bridge.expandListener!!.callback.kind)

        val callback = DispatchCallback(1, null, null)
        bridge.g.state = "loading"
        run(20, expander, "https://127.0.0.1/u", context, callback)
        assertNull(expander.expandedWith)
        bridge.g.state = "default"
        run(20, expander, "https://127.0.0.1/u", context, callback)
        assertSame(callback, expander.expandedWith)
        assertEquals("https://127.0.0.1/u", bridge.g.url)
    }

    @Test
    fun googleContentDeliveredAsViewAsNativeOrFailure() {
        l_2.e.context = context
        val view = View(context)
        val viewWrapper = GoogleWrapper(AdFormat.BANNER, Banner { view })
        val viewCallback = GmaCallback()
        run(21, GoogleAdapter(useView = true), NativeRequest(AdFormat.BANNER), viewWrapper, viewCallback)
        assertSame(view, viewWrapper.f)
        assertSame(viewWrapper, viewCallback.success)
        assertSame(viewCallback.returned, viewWrapper.e)

        val nativeCallback = GmaCallback()
        val nativeWrapper = GoogleWrapper(AdFormat.NATIVE, com.velvovik.mediation.core.a_2("Src"))
        run(21, GoogleAdapter(), NativeRequest(AdFormat.NATIVE), nativeWrapper, nativeCallback)
        assertTrue(nativeCallback.success is com.velvovik.adapters.google.wrapper.b_2)

        val failing = Banner { throw IllegalStateException() }
        val failCallback = GmaCallback()
        run(21, GoogleAdapter(useView = true), NativeRequest(AdFormat.BANNER), GoogleWrapper(AdFormat.BANNER, failing), failCallback)
        assertSame(com.velvovik.adapters.google.core.a_2.c, failCallback.failure)
        assertTrue(failing.destroyed)
    }

    @Test
    fun audioReleaseShutsExecutorOnLastRelease() {
        val track = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM)
        val executor = Executors.newSingleThreadExecutor()
        AudioOutput.releaseExecutor = executor
        AudioOutput.pendingReleaseCount = 1
        run(27, track, com.google.gson.internal.bind.s_2(1), Handler(Looper.getMainLooper()), AudioTrackInfo())
        assertEquals(0, AudioOutput.pendingReleaseCount)
        assertNull(AudioOutput.releaseExecutor)
        assertTrue(executor.isShutdown)
    }
}
