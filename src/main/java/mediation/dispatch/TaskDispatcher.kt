/*
 * Wraps a receiver, three arguments and an integer opcode so that a single call can be queued as a
 * Runnable and made later with the values it captured. run() selects a branch by opcode, casts the
 * four stored values to the types that branch needs, and most branches pass them to one SDK
 * method. Branches 18 and 21 build a banner or native ad view and report the result to a mediation
 * callback. Branches 19 and 20 carry an MRAID expand through a web view, and branch 27 releases an
 * AudioTrack under a shared release counter. Whoever builds an instance must put values of the
 * right types in the right slots for its opcode.
 */
package mediation.dispatch

import expand.MraidExpander

import text.MraidVariables

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import audio.AudioOutput
import audio.AudioTrackInfo

import callbacks.DispatchCallback

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.g1_2
import com.applovin.impl.h2_2
import com.applovin.impl.i
import com.applovin.impl.i2_2
import com.applovin.impl.j
import com.applovin.impl.m0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2_2
import com.applovin.impl.s1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.l_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2_2
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdkUtils
import com.velvovik.adapters.exchange.rendering.mraid.methods.e_2
import com.velvovik.mediation.core.MediationBannerAd
import com.velvovik.mediation.core.n_2
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.ump.FormError
import com.inmobi.media.Ha_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.Ba
import com.ironsource.J2_2
import com.ironsource.Sc
import com.ironsource.V0_2
import com.ironsource.Va
import com.ironsource.d3_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.ysocorp.ysonetwork.YNManager
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType
import com.zmaticoo.sdk.flow.components.video.template.style.d_2
import com.zmaticoo.sdk.flow.components.video.template.style.model.c_2

import io.appmetrica.analytics.impl.I0_2
import io.appmetrica.analytics.impl.O0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File

import kotlin.jvm.internal.Ref

import listeners.DispatchListener

import logging.DebugLog

import org.json.JSONObject

import webview.WebViewTask

import yads.cv4
import yads.ea_2
import yads.h14
import yads.h75
import yads.ji1
import yads.k14
import yads.l14
import yads.qi1
import yads.r04

/**
 * 按 opcode 分派的 Runnable，执行对应的 SDK 调用。
 */
public class TaskDispatcher(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val opcode: Int,
) : Runnable {

    /**
     * Casts are checked only when this runs, so a slot holding the wrong type throws
     * ClassCastException here and not where the task was built, unless the branch catches it.
     */
    override fun run() {
        // Opcodes 0 to 28 each have their own branch; any other value, negative ones included,
        // goes to the else branch.
        when (opcode) {
            0 -> {
                // The four slots are passed in the order they were stored: receiver first, then
                // firstArg, secondArg and thirdArg.
                LevelPlayNativeAd.b(
                    receiver as LevelPlayNativeAd,
                    firstArg as AdapterNativeAdData,
                    secondArg as AdapterNativeAdViewBinder,
                    thirdArg as AdInfo,
                )
            }

            1 -> {
                // A Map cast checks only that the object is a Map; key and value types are erased,
                // so an entry of the wrong type fails later, in the code that reads it.
                ea_2.a(
                    receiver as cv4,
                    firstArg as String,
                    @Suppress("UNCHECKED_CAST")
                    (secondArg as Map<String, Any>),
                    thirdArg as h75,
                )
            }

            2 -> {
                (receiver as k14).a(
                    firstArg as l14,
                    secondArg as h14,
                    thirdArg as r04,
                )
            }

            3 -> {
                // The receiver is Kotlin's mutable Ref.ObjectRef box and is passed on as the box
                // itself, not as the value it holds.
                qi1.a(
                    receiver as Ref.ObjectRef<*>,
                    firstArg as qi1,
                    secondArg as String,
                    thirdArg as ji1,
                )
            }

            4 -> {
                (receiver as d_2).a(
                    firstArg as View,
                    secondArg as com.zmaticoo.sdk.flow.components.video.template.style.model.b_2,
                    thirdArg as c_2,
                )
            }

            5 -> {
                // Branches 5 and 6 call two different methods on the same receiver type, and only
                // the first argument's type differs between them.
                g1_2.c(
                    receiver as g1_2,
                    firstArg as AppLovinNativeAdImpl,
                    secondArg as Activity,
                    thirdArg as Uri,
                )
            }

            6 -> {
                g1_2.d(
                    receiver as g1_2,
                    firstArg as com.applovin.impl.adview.a_2,
                    secondArg as Activity,
                    thirdArg as Uri,
                )
            }

            7 -> {
                i2_2.a(
                    receiver as i2_2,
                    firstArg as String,
                    secondArg as h2_2,
                    thirdArg as JSONObject,
                )
            }

            8 -> {
                // The first argument is typed as the nested class b_2 of j.
                j.a(
                    receiver as j,
                    firstArg as j.b_2,
                    secondArg as String,
                    thirdArg as String,
                )
            }

            9 -> {
                MaxFullscreenAdImpl.r(
                    receiver as MaxFullscreenAdImpl,
                    firstArg as Activity,
                    secondArg as Context,
                    thirdArg as i,
                )
            }

            10 -> {
                // This call takes two Strings ahead of the Activity, unlike branch 9, which takes
                // the Activity first.
                MaxFullscreenAdImpl.m(
                    receiver as MaxFullscreenAdImpl,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as Activity,
                )
            }

            11 -> {
                // The slots are reordered here: secondArg and thirdArg are passed first, then
                // receiver, then firstArg. The builder of this task has to store the values to
                // match this mapping.
                com.applovin.impl.privacy.cmp.a_2.f(
                    secondArg as m0_2,
                    thirdArg as com.applovin.impl.privacy.cmp.a_2.a_3,
                    receiver as com.applovin.impl.privacy.cmp.a_2,
                    firstArg as FormError,
                )
            }

            12 -> {
                // The receiver goes first, then secondArg and thirdArg, and firstArg, the
                // ViewGroup, goes last.
                r2_2.c(
                    receiver as r2_2,
                    secondArg as Activity,
                    thirdArg as AppLovinFullscreenAdViewObserver,
                    firstArg as ViewGroup,
                )
            }

            13 -> {
                s1_2.e(
                    receiver as s1_2,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as Throwable,
                )
            }

            14 -> {
                // Both map arguments are unchecked casts, so their entry types are not verified at
                // this point.
                EventServiceImpl.b(
                    receiver as EventServiceImpl,
                    firstArg as String,
                    @Suppress("UNCHECKED_CAST")
                    (secondArg as Map<String, Any>),
                    @Suppress("UNCHECKED_CAST")
                    (thirdArg as Map<String, Any>),
                )
            }

            15 -> {
                com.applovin.impl.sdk.d_2.b(
                    receiver as com.applovin.impl.sdk.d_2,
                    firstArg as File,
                    secondArg as com.applovin.impl.sdk.d_2.c_2,
                    thirdArg as com.applovin.impl.sdk.d_2.a_2,
                )
            }

            16 -> {
                // In this branch the receiver slot holds a String and not the object the call acts
                // on; the call is static.
                ImageViewUtils.b(
                    receiver as String,
                    firstArg as l_2,
                    secondArg as ImageView,
                    thirdArg as Uri,
                )
            }

            17 -> {
                // The listener sits in the receiver slot and is passed first, together with the
                // ad, its view and the display error code.
                x2_2.q(
                    receiver as AppLovinAdViewEventListener,
                    firstArg as AppLovinAd,
                    secondArg as AppLovinAdView,
                    thirdArg as AppLovinAdViewDisplayErrorCode,
                )
            }

            18 -> {
                // These four casts are outside the try, so a wrong type here escapes run(). The
                // MediationBannerAd cast below is inside the try, so a controller lacking that
                // type is reported as a failed load.
                val adController = receiver as com.velvovik.mediation.core.a_2
                val unit = firstArg as n_2
                val bridge = secondArg as com.velvovik.adapters.applovin.core.b_2
                val callback = thirdArg as MaxAdViewAdapterListener
                try {
                    val adView = (adController as MediationBannerAd).createView(unit, bridge)
                    val layoutParams = adView.layoutParams
                    val width: Int
                    val height: Int
                    // The size is taken from layout params only when both are positive.
                    // MATCH_PARENT (-1) and WRAP_CONTENT (-2) fall through to the unit's own size.
                    // For example, at density 3.0, params of 960×150 px give 320×50 dp.
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        width = AppLovinSdkUtils.pxToDp(adView.context, layoutParams.width)
                        height = AppLovinSdkUtils.pxToDp(adView.context, layoutParams.height)
                    } else {
                        // The fallback values are used as they are, without any px-to-dp
                        // conversion. The cast on this line also smart-casts unit for the next
                        // line.
                        width = (unit as com.velvovik.internal.content.banner.a_2).r.width
                        height = unit.r.height
                    }
                    // The view is made visible before it is handed to the callback, whatever
                    // visibility createView gave it.
                    if (adView.visibility != View.VISIBLE) {
                        adView.visibility = View.VISIBLE
                    }
                    // The 3 is only a capacity hint. creative_id is added only when non-null, so
                    // the bundle can hold two or three entries.
                    val bundle = Bundle(3).apply {
                        putInt("ad_width", width)
                        putInt("ad_height", height)
                        adController.creativeId?.let { putString("creative_id", it) }
                    }
                    callback.onAdViewAdLoaded(adView, bundle)
                } catch (e: Throwable) {
                    // A failure anywhere in view creation, sizing or the success callback ends up
                    // here. The error report goes to the listener stored in bridge.g, and the
                    // nullable cast means nothing is reported when g is null.
                    if (DebugLog.isLogEnabled(bridge, Log.ERROR))
                        DebugLog.log(
                            bridge,
                            "${adController.sourceName}: Create ad view failed ${
                                Log.getStackTraceString(
                                    e
                                )
                            }", Log.ERROR,
                        )
                    (bridge.g as MaxAdViewAdapterListener?)?.onAdViewAdLoadFailed(MaxAdapterError.INTERNAL_ERROR)
                    // destroy() runs only on this failure path; on success the controller stays
                    // alive behind the view it returned.
                    adController.destroy()
                }
            }

            19 -> {
                val view = firstArg as View
                val model = secondArg as com.velvovik.adapters.exchange.rendering.models.internal.a_2
                val listener = thirdArg as com.velvovik.adapters.exchange.rendering.mraid.methods.d_2
                val expandMethod = receiver as e_2
                try {
                    com.velvovik.adapters.exchange.e_2.b(
                        2,
                        "zu",
                        "mraidExpand",
                    )
                    // If the view is not the web view type i, the ClassCastException is caught
                    // below and only logged.
                    val webView = view as com.velvovik.adapters.exchange.rendering.views.webview.i
                    val content = model.b
                    // post queues the content task on the view's UI thread, so it runs later,
                    // while the expand request below is sent right away from this thread.
                    webView.post(WebViewTask(webView, content))
                    val expander = expandMethod.f as MraidExpander
                    val expandUrl = model.b
                    // The expand result goes through a DispatchCallback built with selector 8
                    // around the expand method and the listener. That callback is wrapped in a
                    // DispatchListener built with selector 13 and false.
                    val expandCallback = DispatchCallback(8, expandMethod, listener)
                    val expandListener = DispatchListener(expander, expandCallback, false, 13)
                    (expander.bridge as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2).e(
                        expandUrl,
                        expandListener,
                    )
                } catch (e: Exception) {
                    // On failure the exception is only logged with this prefix, and the listener
                    // from thirdArg is not notified here.
                    com.applovin.impl.mediation.ads.e_2.r(
                        e,
                        StringBuilder("mraidExpand failed at displayViewInInterstitial: "),
                        "zu",
                    )
                }
            }

            20 -> {
                val context = secondArg as Context
                val callback = thirdArg as DispatchCallback
                val expander = receiver as MraidExpander
                val bridge =
                    expander.bridge as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2
                // container takes the try expression's value, the MRAID variables. Both the skip
                // and the catch return from run(), so expand is reached only after the state check
                // has passed.
                val container = try {
                    val variables: MraidVariables = bridge.g
                    // A state that is null, empty, "loading", "hidden" or "expanded" skips the
                    // expand. So "default" passes and a second expand on an "expanded" container
                    // is ignored. A non-String state fails the cast and is logged as "Expand
                    // failed".
                    val state = variables.state as String?
                    if (TextUtils.isEmpty(state) || state == "loading" || state == "hidden" || state == "expanded") {
                        com.velvovik.adapters.exchange.e_2.b(
                            2,
                            "zw",
                            "handleExpand: Skipping. Wrong container state: $state",
                        )
                        return
                    }
                    // The web view's layout params are saved in bridge.l before expand() runs, so
                    // they hold the values from before the expand.
                    bridge.l =
                        (expander.webView as com.velvovik.adapters.exchange.rendering.views.webview.i).layoutParams
                    variables
                } catch (e: Exception) {
                    com.applovin.impl.mediation.ads.e_2.r(e, StringBuilder("Expand failed: "), "zw")
                    return
                }
                // A null url leaves container.url unchanged; a non-null one replaces it before
                // expanding.
                val url = firstArg as String?
                try {
                    if (url != null) {
                        container.url = url
                    }
                    expander.expand(
                        context,
                        callback,
                    )
                } catch (e: Exception) {
                    // This catch covers only the url assignment and expand(), and logs with the
                    // same prefix as the state-read failure above.
                    com.applovin.impl.mediation.ads.e_2.r(e, StringBuilder("Expand failed: "), "zw")
                }
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = thirdArg as MediationAdLoadCallback<Any, MediationAdCallback>
                val adapter = receiver as com.velvovik.adapters.google.core.c_2
                // Debug logging needs both this flag and DEBUG to be enabled for the adapter.
                val logging = com.velvovik.internal.services.l_2.k()
                val wrapper = secondArg as com.velvovik.adapters.google.wrapper.d_2
                val adContent = wrapper.c
                if (logging && DebugLog.isLogEnabled(adapter, Log.DEBUG)) {
                    DebugLog.log(adapter, "${adContent.sourceName}: (D) Loaded ad content", Log.DEBUG)
                }
                // failure collects an exception from either the capability check or the ad
                // creation, and both kinds lead to the same failure path below.
                var failure: Throwable? = null
                var canUseView = false
                try {
                    // The result decides between the view path and the wrapper-only paths. If it
                    // throws, no ad is built.
                    canUseView = adapter.c.g()
                } catch (e: Throwable) {
                    failure = e
                }
                if (failure == null) {
                    // This cast is outside the inner try, so a wrong unit type escapes run() and
                    // does not reach onFailure.
                    val unit = firstArg as com.velvovik.internal.content.nativead.b_2
                    try {
                        // onSuccess returns the MediationAdCallback. When a view can be used, the
                        // view is created and stored on the wrapper first. When it cannot and the
                        // unit's format is NATIVE, the wrapper is wrapped again in b_2. Any other
                        // format gets the plain wrapper.
                        val adCallback: MediationAdCallback = if (canUseView) {
                            val view = (adContent as MediationBannerAd).createView(unit as n_2, wrapper)
                            if (view.visibility != View.VISIBLE) {
                                view.visibility = View.VISIBLE
                            }
                            wrapper.f = view
                            callback.onSuccess(wrapper)
                        } else if (unit.h_3 == com.velvovik.sdk.AdFormat.NATIVE) {
                            callback.onSuccess(
                                com.velvovik.adapters.google.wrapper.b_2(
                                    com.velvovik.internal.services.l_2.e.j(), wrapper,
                                )
                            )
                        } else {
                            callback.onSuccess(wrapper)
                        }
                        // The returned callback is stored on the wrapper, and the return skips the
                        // failure handling.
                        wrapper.e = adCallback
                        return
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (DebugLog.isLogEnabled(adapter, Log.ERROR))
                    DebugLog.log(
                        adapter,
                        "${adContent.sourceName}: Create ad wrapper failed ${
                            Log.getStackTraceString(
                                failure
                            )
                        }", Log.ERROR,
                    )
                // The failure path always sends the fixed error a_2.c, whatever the cause, and
                // then destroys the ad content.
                callback.onFailure(com.velvovik.adapters.google.core.a_2.c)
                adContent.destroy()
            }

            22 -> {
                Ha_2.a(
                    receiver as Ha_2,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as String,
                )
            }

            23 -> {
                // In this branch the receiver slot holds a Context that is passed as the first
                // argument of the static call.
                InMobiSdk.a(
                    receiver as Context,
                    firstArg as SdkInitializationListener,
                    secondArg as String,
                    thirdArg as JSONObject,
                )
            }

            24 -> {
                // thirdArg must be a boxed Long; an Integer stored in that slot fails the cast
                // even when its value would fit.
                Ba.c(
                    receiver as Ba,
                    firstArg as J2_2,
                    secondArg as d3_2,
                    thirdArg as Long,
                )
            }

            25 -> {
                // The receiver is cast to Sc, while the method is called on Va.
                Va.f(
                    receiver as Sc,
                    firstArg as LevelPlayReward,
                    secondArg as String,
                    thirdArg as V0_2.a_2,
                )
            }

            26 -> {
                // The static call takes the Activity, the request, the placement type and a
                // String, in that order.
                YNManager.e(
                    receiver as Activity,
                    firstArg as YNManager.YNRequest,
                    secondArg as YNEnumPlacementType,
                    thirdArg as String,
                )
            }

            27 -> {
                val audioTrack = receiver as AudioTrack
                // The listener may be null. In that case the release still happens, but nothing is
                // posted.
                val listener = firstArg as com.google.gson.internal.bind.s_2?
                val handler = secondArg as Handler
                val trackConfig = thirdArg as AudioTrackInfo
                try {
                    // The track is flushed and then released. The finally block runs the post and
                    // the counter update even if flush() or release() throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posting is attempted only with a non-null listener and a live looper thread, so
                    // nothing is sent to a thread that has already ended.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(
                            com.unity3d.services.core.properties.a_2(16, listener, trackConfig),
                        )
                    }
                    // pendingReleaseCount is changed only under releaseLock. For example, with two
                    // releases pending the count goes 2→1 and the executor stays, and the next one
                    // goes 1→0, shuts the executor down and sets it to null.
                    synchronized(AudioOutput.releaseLock) {
                        AudioOutput.pendingReleaseCount--
                        if (AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }

            28 -> {
                I0_2.a(
                    receiver as I0_2,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as String,
                )
            }

            else -> {
                // The else branch also casts its four slots, so an out-of-range opcode with other
                // types stored in the slots throws ClassCastException.
                O0_2.a(
                    receiver as O0_2,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as PluginErrorDetails,
                )
            }
        }
    }

}
