/*
 * AdViewDispatcher is built from an int kind, a target and an argument, and run() acts on the
 * target according to the kind. Each block here builds a target, runs one kind and checks the
 * target or argument afterwards. The MraidBridge is shared by kinds 6, 7 and 8, and the ImageCall
 * by kinds 20 and 21, so the checks depend on the order in which the runs happen.
 */
package com.applovin.adview

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.velvovik.adapters.exchange.rendering.video.f_2
import com.velvovik.adapters.exchange.rendering.video.m_2
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2 as MraidBridge
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.h_2
import com.velvovik.internal.content.nativead.b_2 as NativeRequest
import com.velvovik.internal.content.screen.InterstitialScreenAd
import com.velvovik.internal.content.screen.RewardedScreenAd
import com.velvovik.internal.services.d_2 as ImageCall
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.android.b_2.cas_image_loader_call_tag as TAG
import helpers.MessageValueHandler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class AdViewDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    /**
     * Builds a dispatcher and runs it at once on the calling thread.
     */
    private fun run(kind: Int, target: Any?, argument: Any?) = AdViewDispatcher(kind, target, argument).run()

    @Test
    fun casesDeliverToTheirTargets() {
        val values = ArrayList<String?>()
        // Kind 4 delivers the "value" string from the Message's data bundle to the wrapped
        // handler's onValue.
        run(4, androidx.localbroadcastmanager.content.a_2(object : MessageValueHandler {
            override fun onValue(value: String?) { values.add(value) }
            override fun onError(e: Exception) {}
        }), Message().apply { data.putString("value", "v") })
        assertEquals(listOf("v"), values)
        // 5: the VAST duration (1000 ms) is reached at 1500 ms: playback stops.
        val player = f_2(1500)
        val checker = m_2(h = 1000, c = 5000)
        run(5, checker, com.velvovik.adapters.exchange.rendering.video.b_2(player))
        assertTrue(player.stopped && player.I.stopped)
        // After the run, checker.a holds the player's 1500.
        assertEquals(1500, checker.a)
        val mraid = MraidBridge(context, View(context), View(context))
        run(6, mraid, Rect())
        // An entry placed in mraid.j.d is removed by kind 7.
        mraid.j.d.add(h_2(emptyList(), View(context), Runnable {}))
        run(7, mraid, null)
        assertTrue(mraid.j.d.isEmpty())
        run(8, mraid, "x")
        // The first call recorded on the bridge starts with mraid.setScreenSize(, and the string
        // "x" given to kind 8 is recorded last.
        assertTrue(mraid.d.calls[0]!!.startsWith("mraid.setScreenSize("))
        assertEquals("x", mraid.d.calls.last())
        val opened = ArrayList<String>()
        val rewarded = object : MediationRewardedAdCallback {
            override fun onAdOpened() { opened.add("opened") }
            override fun onVideoStart() { opened.add("video") }
            override fun onAdFailedToShow(error: com.google.android.gms.ads.AdError) { opened.add("failed") }
        }
        // Kind 9 triggers onVideoStart and then onAdOpened on the rewarded callback. Kind 10 then
        // passes its AdError to onAdFailedToShow, which gives the order checked below.
        run(9, com.velvovik.adapters.google.wrapper.d_2(AdFormat.REWARDED, com.velvovik.mediation.core.a_2()), rewarded)
        run(10, rewarded, com.google.android.gms.ads.AdError(1, "m", "d"))
        assertEquals(listOf("video", "opened", "failed"), opened)
        val native = NativeRequest(AdFormat.NATIVE).apply { n = "x" }
        // An ActivityNotFoundException thrown from l is caught and stored on the request as an
        // ads.AdError with code 0.
        run(13, native, object : com.velvovik.mediation.core.f_2() {
            override fun l(nativeAd: NativeRequest) = throw ActivityNotFoundException()
        })
        assertEquals(0, (native.error as ads.AdError).code)
        val ad = InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas")
        val manager = com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2()
        // The target is a Ref.ObjectRef, and the ad it holds ends up, as the same instance, as the
        // manager's content.
        run(14, kotlin.jvm.internal.Ref.ObjectRef<Any>().apply { element = ad }, manager)
        assertSame(ad, manager.content)
        val view = ImageView(context)
        val call = ImageCall(WeakReference(view))
        view.setTag(TAG, call)
        // A bitmap delivered under kind 20 clears the call's tag from its view.
        run(20, call, bitmap)
        assertNull(view.getTag(TAG))
        // Kind 21 with a null argument marks the call as delivered with a null result.
        run(21, call, null)
        assertTrue(call.delivered && call.result == null)
    }

    @Test
    fun loadFailureKeepsModeSetByListener() {
        // The rewarded listener retries as interstitial with mode 3, which case 15 keeps.
        val rewarded = RewardedScreenAd("cas")
        run(15, rewarded, ads.AdError(3, "No fill"))
        assertEquals(3, rewarded.loadMode)
        // After the retry the rewarded ad has load state 7 and holds a current ad.
        assertEquals(7, rewarded.loadState)
        assertTrue(rewarded.currentAd != null)
        val interstitial = InterstitialScreenAd(AdFormat.INTERSTITIAL, "cas")
        run(15, interstitial, ads.AdError(3, "No fill"))
        // The interstitial has no such retry, so its mode stays at 0.
        assertEquals(0, interstitial.loadMode)
    }
}
