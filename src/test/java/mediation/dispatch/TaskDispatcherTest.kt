/*
 * Runs TaskDispatcher, which is built from a receiver, three arguments and an opcode, and checks
 * what a few opcodes do. Opcode 27 releases an AudioTrack and shuts the shared release executor
 * down when the last pending release ends. Opcode 18 hands a mediation banner's view to a MAX
 * adapter listener. Opcodes 19 and 20 record an MRAID expand request and carry it out. Opcode 21
 * delivers a mediation ad to a Google mediation callback as a view, as a native ad or as a
 * failure. The private Banner, MaxListener and GmaCallback classes record what the dispatcher
 * produced, so each test can assert on it.
 */
package mediation.dispatch

import ads.AdSize
import android.media.*
import android.os.*
import android.view.*
import android.widget.*
import audio.*
import callbacks.DispatchCallback
import com.applovin.adview.*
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
import com.velvovik.adapters.MaticooAdapter
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.BannerLoadRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.mediation.core.ViewAd
import com.velvovik.mediation.core.n_2
import com.velvovik.sdk.AdFormat
import expand.MraidExpander
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun run(opcode: Int, receiver: Any?, a1: Any?, a2: Any?, a3: Any?) =
        TaskDispatcher(receiver, a1, a2, a3, opcode).run()

    /** A banner controller of the mediation SDK whose view is built by [view]. */
    private class Banner(val view: () -> View) : MediationAd(), ViewAd {
        // The creative id set here is what the banner test expects to find in the loaded extras.
        init { sourceName = "Src"; creativeId = "cr-1" }
        // The view factory may throw, which lets the tests drive the failure paths.
        override fun createView(request: BannerLoadRequest, listener: MediationAdListener): View = view()
    }

    private class MaxListener : MaxAdViewAdapterListener {
        var loaded: Bundle? = null
        var failed: MaxAdapterError? = null
        override fun onAdViewAdLoaded(view: View, extras: Bundle) { loaded = extras }
        override fun onAdViewAdLoadFailed(error: MaxAdapterError) { failed = error }
    }

    private class GmaCallback : MediationAdLoadCallback<Any, MediationAdCallback> {
        /**
         * A fixed callback is returned from onSuccess so the test can check that the wrapper keeps
         * exactly this object.
         */
        val returned = object : MediationAdCallback { override fun onAdOpened() {} }
        var success: Any? = null
        var failure: AdError? = null
        override fun onSuccess(ad: Any): MediationAdCallback { success = ad; return returned }
        override fun onFailure(error: AdError) { failure = error }
    }

    @Test
    fun onlyTheLastPendingAudioReleaseShutsTheExecutorDown() {
        fun track() = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM)
        val executor = Executors.newSingleThreadExecutor()
        // Shared static state: two releases are pending, and the executor must survive the first.
        AudioOutput.releaseExecutor = executor
        AudioOutput.pendingReleaseCount = 2
        run(27, track(), com.google.gson.internal.bind.s_2(1), Handler(Looper.getMainLooper()), AudioTrackInfo())
        // After one release one is still pending, so the executor is kept.
        assertSame(executor, AudioOutput.releaseExecutor)
        val released = track()
        run(27, released, com.google.gson.internal.bind.s_2(1), Handler(Looper.getMainLooper()), AudioTrackInfo())
        // The second release was the last, so the executor is shut down and the field is cleared.
        assertNull(AudioOutput.releaseExecutor)
        assertTrue(executor.isShutdown)
        assertEquals(AudioTrack.STATE_UNINITIALIZED, released.state)
    }

    @Test
    fun bannerDeliveredToMaxOrFailed() {
        val density = context.resources.displayMetrics.density
        val listener = MaxListener()
        // The view starts GONE with 640 by 100 pixel layout params; the dispatcher makes it
        // visible and reports its size.
        val view = View(context).apply { layoutParams = ViewGroup.LayoutParams(640, 100); visibility = View.GONE }
        run(18, Banner { view }, com.velvovik.internal.content.banner.a_2(AdSize(300, 250)),
            com.velvovik.adapters.applovin.core.b_2(), listener)
        assertEquals(View.VISIBLE, view.visibility)
        // The width is reported in density-independent units: at density 1.0 that is 640, at 2.0
        // it is 320.
        assertEquals((640 / density).toInt(), listener.loaded!!.getInt("ad_width"))
        assertEquals("cr-1", listener.loaded!!.getString("creative_id"))
        // Without positive layout params the request's own size is reported.
        run(18, Banner { View(context) }, com.velvovik.internal.content.banner.a_2(AdSize(300, 250)),
            com.velvovik.adapters.applovin.core.b_2(), listener)
        assertEquals(250, listener.loaded!!.getInt("ad_height"))
        // A failed view goes to the bridge's listener, then the controller is destroyed.
        val banner = Banner { throw IllegalStateException() }
        // When building the view fails, the error goes to the listener held by the adapter object
        // passed third, not to the fourth argument, and the banner is then destroyed.
        run(18, banner, object : n_2 {}, com.velvovik.adapters.applovin.core.b_2(listener), MaxListener())
        assertSame(MaxAdapterError.INTERNAL_ERROR, listener.failed)
        assertTrue(banner.destroyed)

        // The project's own banner ad is delivered the same way.
        ServiceLocator.contextService.app = context
        // The project's adapter loads a 320 by 50 banner for ad unit "1001" using the application
        // context set above.
        val maticoo = MaticooAdapter().loadAd(MediationRequestImpl(AdFormat.BANNER, "1001") as BannerAdRequest)
        val maticooListener = MaxListener()
        run(18, maticoo, com.velvovik.internal.content.banner.a_2(AdSize(320, 50)), com.velvovik.adapters.applovin.core.b_2(), maticooListener)
        assertEquals(50, maticooListener.loaded!!.getInt("ad_height"))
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
        // The listener registered on the bridge carries a callback of kind 8.
        assertEquals(8, bridge.expandListener!!.callback.kind)

        val callback = DispatchCallback(1, null, null)
        // While the bridge's state is "loading", the expand request is ignored and nothing is
        // recorded.
        bridge.g.state = "loading"
        run(20, expander, "https://127.0.0.1/u", context, callback)
        assertNull(expander.expandedWith)
        bridge.g.state = "default"
        run(20, expander, "https://127.0.0.1/u", context, callback)
        // Once the state is "default", the expander keeps the callback and the bridge stores the
        // expand URL.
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
        // With useView set, the wrapper keeps the created view and passes itself to onSuccess,
        // storing the callback that onSuccess returns.
        assertSame(view, viewWrapper.f)
        assertSame(viewWrapper, viewCallback.success)
        assertSame(viewCallback.returned, viewWrapper.e)

        val nativeCallback = GmaCallback()
        val nativeWrapper = GoogleWrapper(AdFormat.NATIVE, MediationAd())
        // Without useView, a NATIVE request succeeds with a different wrapper type.
        run(21, GoogleAdapter(), NativeRequest(AdFormat.NATIVE), nativeWrapper, nativeCallback)
        assertTrue(nativeCallback.success is com.velvovik.adapters.google.wrapper.b_2)

        val failing = Banner { throw IllegalStateException() }
        val failCallback = GmaCallback()
        run(21, GoogleAdapter(useView = true), NativeRequest(AdFormat.BANNER), GoogleWrapper(AdFormat.BANNER, failing), failCallback)
        // A failing view sends a fixed error object to onFailure and destroys the banner.
        assertSame(com.velvovik.adapters.google.core.a_2.c, failCallback.failure)
        assertTrue(failing.destroyed)
    }
}
