/*
 * One Runnable type stands for many posted calls: kind picks the case, and target and argument
 * supply its two inputs. Most cases only unpack the pair and forward it. The larger cases do the
 * following: check a video against its VAST duration; push MRAID geometry to the web view and
 * advance its request queue; forward show and error events to mediation callbacks; move ad load
 * state; and load or apply images.
 */
package com.applovin.adview

import helpers.MessageValueHandler

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.WindowInsets
import android.widget.ImageView

import com.applovin.impl.r2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.velvovik.adapters.exchange.e_2
import com.velvovik.adapters.exchange.rendering.video.d_2
import com.velvovik.adapters.exchange.rendering.video.f_2
import com.velvovik.adapters.exchange.rendering.video.m_2
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.content.AdStats
import com.velvovik.internal.services.t_2
import com.velvovik.mediation.core.j
import logging.DebugLog
import strings.PairText
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.H1_2
import com.inmobi.media.Kc
import com.inmobi.media.Kj
import com.inmobi.media.N2_2
import com.inmobi.media.R5_2
import com.inmobi.media.bk

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function0

import builders.PairBuilder

/**
 * Runs one of several deferred calls chosen by kind, with target and argument as that call's two
 * arguments. Each case casts them to its own types, so a mismatched pair fails with
 * ClassCastException only when the runnable runs.
 */
class AdViewDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    /**
     * Casts happen only when this runs; kinds 0 to 28 have cases, and every other kind reaches the
     * final else.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 to 3 and 17 to 28 only unpack target and argument and forward them; the work
            // is in the called methods.
            0 -> AppLovinFullscreenActivity.e(target as AppLovinFullscreenActivity, argument as Long?)
            1 -> AppLovinFullscreenActivity.f(
                target as AppLovinFullscreenActivity,
                argument as r2_2
            )
            2 -> b_2.e(target as b_2, argument as AppLovinNativeAdImpl)
            3 -> AppLovinAdapterAdViewListener.a(
                target as AppLovinAdapterAdViewListener,
                argument as AppLovinAd
            )
            4 -> {
                val message = argument as Message
                // target must be an a_2 whose field b holds a MessageValueHandler; otherwise the
                // cast throws here, outside the try, before any parsing.
                val parser = (target as androidx.localbroadcastmanager.content.a_2).`b` as MessageValueHandler
                try {
                    // Passes null when the message has no "value" entry. Any exception from
                    // onValue goes to onError instead of propagating.
                    parser.onValue(message.data.getString("value"))
                } catch (e: Exception) {
                    parser.onError(e)
                }
            }
            // stops playback once the VAST duration is reached
            5 -> {
                // Both casts accept null, but the !! inside the try below turns a null into an
                // exception that is logged at the end.
                val creativeView = argument as com.velvovik.adapters.exchange.rendering.video.b_2?
                val checker = target as m_2?
                var currentPosition: Long
                // Stays 0 when the read fails, but it is never compared in that case.
                var vastDuration = 0L
                // Declared before the try so that the second step can reuse the player view read
                // inside it.
                var videoPlayerView: d_2? = null
                var exception: Exception? = null
                try {
                    videoPlayerView = creativeView!!.getVideoPlayerView()
                    // With no player view, nothing is updated or logged.
                    if (videoPlayerView == null) return
                    (videoPlayerView as f_2)
                    currentPosition = videoPlayerView.getCurrentPosition()
                    // If this throws, the catch resets currentPosition to 0 and the second step is
                    // skipped.
                    vastDuration = checker!!.h
                } catch (e: Exception) {
                    exception = e
                    currentPosition = 0L
                }
                // The second step runs only if the player position and VAST duration were read. A
                // failure in either step is logged once below.
                if (exception == null) {
                    // Read outside the try; checker is non-null here because checker!! above
                    // succeeded.
                    val sourceDuration = checker!!.c
                    // Worked case: a vastDuration of 30000 ms with position 30000 interrupts
                    // playback, since the test is >=; position 29999 only records the position in
                    // a.
                    try {
                        // A VAST duration of -1 means no limit, so playback is never cut short.
                        if (vastDuration != -1L && currentPosition >= vastDuration) {
                            e_2.b(
                                2, com.velvovik.adapters.exchange.rendering.video.b_2::class.java.name,
                                "VAST duration reached, video interrupted. VAST duration:" + checker.h + " ms, Video duration: " + sourceDuration + " ms"
                            )
                            (videoPlayerView as f_2).r()
                            (videoPlayerView as f_2).I.x()
                        }
                        when {
                            // A position of 0 after earlier progress (a > 0) is stored as the full
                            // source duration rather than resetting a to 0.
                            currentPosition == 0L && checker.a > 0L -> {
                                checker.a = sourceDuration
                            }
                            else -> {
                                checker.a = currentPosition
                            }
                        }
                    } catch (e: Exception) {
                        exception = e
                    }
                }
                if (exception != null) com.applovin.impl.mediation.ads.e_2.r(
                    exception,
                    StringBuilder("Getting currentPosition from VideoCreativeView  failed: "),
                    "m"
                )
            }
            // Fills argument with the visible rect of target. The returned visibility flag is discarded.
            6 -> (target as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2).c.getGlobalVisibleRect(
                argument as Rect?
            )
            // pushes the view geometry to the MRAID bridge, then starts the next queued request
            7 -> {
                // Recomputes every MRAID rect, sends five JavaScript calls, runs the optional
                // argument, then advances the request queue; the queue step runs even when the
                // context or the container is missing.
                val bridge = target as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2
                val context = bridge.b
                val mraidSize = bridge.i
                // Without a context, the screen rects keep their earlier values.
                if (context != null) {
                    val displayMetrics = context.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    val screenHeight = displayMetrics.heightPixels
                    val screenRect = mraidSize.screenRect
                    // The screen rect is the whole display from the origin: a 1080x2400 display
                    // gives (0, 0, 1080, 2400) before scaling.
                    screenRect.set(0, 0, screenWidth, screenHeight)
                    mraidSize.convert(screenRect, mraidSize.scaledScreenRect)
                }
                // One array is reused for every getLocationOnScreen call, so each pair of values
                // is read right after its own call.
                val location = IntArray(2)
                val containerView = bridge.d()
                if (containerView != null) {
                    containerView.getLocationOnScreen(location)
                    val containerLeft = location[0]
                    val containerTop = location[1]
                    val width = containerView.width
                    val height = containerView.height
                    val containerRect = mraidSize.containerRect
                    // Right and bottom are origin plus size. A container at (10, 20) sized 300x250
                    // gives (10, 20, 310, 270).
                    containerRect.set(containerLeft, containerTop, width + containerLeft, height + containerTop)
                    mraidSize.convert(containerRect, mraidSize.scaledContainerRect)
                }
                // The ad view c and the default view h are measured with no null check, unlike the
                // container.
                bridge.c.getLocationOnScreen(location)
                val adLeft = location[0]
                val adTop = location[1]
                val adWidth = bridge.c.width
                val adHeight = bridge.c.height
                val currentRect = mraidSize.currentRect
                // Same origin-plus-size rule: an ad view at (0, 100) sized 320x50 gives (0, 100,
                // 320, 150).
                currentRect.set(adLeft, adTop, adWidth + adLeft, adHeight + adTop)
                val scaledCurrentRect = mraidSize.scaledCurrentRect
                mraidSize.convert(currentRect, scaledCurrentRect)
                bridge.h.getLocationOnScreen(location)
                val defaultLeft = location[0]
                val defaultTop = location[1]
                val defaultWidth = bridge.h.width
                val defaultHeight = bridge.h.height
                val defaultRect = mraidSize.defaultRect
                defaultRect.set(defaultLeft, defaultTop, defaultWidth + defaultLeft, defaultHeight + defaultTop)
                val scaledDefaultRect = mraidSize.scaledDefaultRect
                mraidSize.convert(defaultRect, scaledDefaultRect)
                val maxRect = mraidSize.scaledContainerRect
                // Max size is the scaled container size placed at the origin. With no container
                // view, the previous scaledContainerRect is used.
                mraidSize.maxSizeRect = Rect(0, 0, maxRect.width(), maxRect.height())
                // The calls go to d in a fixed order: screen size, max size, current position,
                // default position, then size change.
                val mraidWebViewController = bridge.d
                val scaledScreenRect = mraidSize.scaledScreenRect
                mraidWebViewController.c(PairText.format(scaledScreenRect.width(), scaledScreenRect.height(), "mraid.setScreenSize(", ", ", ");"))
                mraidWebViewController.c(
                    PairText.format(
                        maxRect.width(),
                        maxRect.height(),
                        "mraid.setMaxSize(",
                        ", ",
                        ");"
                    )
                )
                // Position and size here both come from the scaled current rect.
                val currentLeft = scaledCurrentRect.left
                val currentTop = scaledCurrentRect.top
                val currentWidth = scaledCurrentRect.width()
                val currentHeight = scaledCurrentRect.height()
                mraidWebViewController.c(
                    PairBuilder.start(currentLeft, currentTop, "mraid.setCurrentPosition(", ", ", ", ").append(currentWidth).append(", ").append(currentHeight)
                        .append(");").toString()
                )
                val scaledDefaultLeft = scaledDefaultRect.left
                val scaledDefaultTop = scaledDefaultRect.top
                val scaledDefaultWidth = scaledDefaultRect.width()
                val scaledDefaultHeight = scaledDefaultRect.height()
                mraidWebViewController.c(
                    PairBuilder.start(scaledDefaultLeft, scaledDefaultTop, "mraid.setDefaultPosition(", ", ", ", ").append(scaledDefaultWidth).append(", ").append(
                        scaledDefaultHeight
                    )
                        .append(");").toString()
                )
                // Size comes from the unscaled currentRect, while the position calls above pass
                // scaled rects.
                val changedRect = mraidSize.currentRect
                mraidWebViewController.c(
                    PairText.format(
                        changedRect.width(),
                        changedRect.height(),
                        "mraid.onSizeChange(",
                        ", ",
                        ");"
                    )
                )
                (argument as Runnable?)?.run()
                // The queue moves only after the geometry calls and the argument have run.
                val requests = bridge.j.d
                // The finished request is expected at the head of the queue. On an empty queue
                // removeFirst throws NoSuchElementException.
                requests.removeFirst()
                // peekFirst gives null on an emptied queue, so nothing more starts once the last
                // request has finished.
                val nextRequest = requests.peekFirst()
                e_2.b(2, "zx", "Request finished. Queue size: " + requests.size)
                // Only the new head is started. Its e is reset to the size of its a before f is
                // posted.
                nextRequest?.let {
                    it.`e` = it.a.size
                    it.b.post(it.f)
                }
            }
            8 -> {
                (target as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2).d.b(argument as String?)
            }
            // A rewarded format with a rewarded callback gets onVideoStart before onAdOpened;
            // every other pairing gets only onAdOpened.
            9 -> {
                val wrapper = target as com.velvovik.adapters.google.wrapper.d_2
                val format = wrapper.b
                val mediationAdCallback = argument as MediationAdCallback?
                if (format == com.velvovik.sdk.AdFormat.REWARDED && mediationAdCallback is MediationRewardedAdCallback) {
                    mediationAdCallback.onVideoStart()
                }
                // Throws if no callback was given.
                mediationAdCallback!!.onAdOpened()
            }
            10 -> {
                // A null callback matches no branch below, so nothing is called.
                val mediationAdCallback = target as MediationAdCallback?
                val adError = argument as AdError?
                when {
                    // Only these three callback types receive the error. Any other type gets no
                    // call. A null adError throws for the matching type.
                    mediationAdCallback is MediationAppOpenAdCallback -> mediationAdCallback.onAdFailedToShow(
                        adError!!
                    )
                    mediationAdCallback is MediationInterstitialAdCallback -> mediationAdCallback.onAdFailedToShow(
                        adError!!
                    )
                    mediationAdCallback is MediationRewardedAdCallback -> mediationAdCallback.onAdFailedToShow(
                        adError!!
                    )
                }
            }
            11 -> {
                val entry = argument as com.velvovik.internal.mediation.f_2
                val value = entry.c.l
                val manager = target as com.velvovik.internal.mediation.a_2
                // w receives the value before f runs.
                manager.w(value)
                manager.f()
            }
            // Delivers the load event to the content's current adListener; with none set, nothing
            // happens.
            12 -> {
                val screenAd = target as com.velvovik.internal.content.screen.ScreenAd
                val stats = argument as AdStats
                try {
                    // The cast sits inside the try, so content of another type is logged rather
                    // than thrown.
                    val listener = (screenAd.content as com.velvovik.internal.content.screen.ScreenAdContent).adListener
                    listener?.onAdLoaded(stats)
                } catch (e: Throwable) {
                    // A throwing listener is logged and does not stop the caller.
                    DebugLog.log(screenAd, "On Ad Shown " + Log.getStackTraceString(e), Log.ERROR)
                }
            }
            13 -> {
                val nativeAd = target as com.velvovik.internal.content.nativead.b_2
                // A null loader, or one that is not an f_2, fails its cast inside the try when n
                // is not empty, and is reported as a loader UI exception.
                val loader = argument as com.velvovik.mediation.core.e_2?
                try {
                    // The loader is invoked only when n is not empty.
                    if (nativeAd.n.isNotEmpty()) {
                        (loader as com.velvovik.mediation.core.f_2).l(nativeAd)
                    }
                } catch (e: ActivityNotFoundException) {
                    // A missing Activity is reported as error code 0 rather than as a generic UI
                    // exception.
                    nativeAd.n(ads.AdError(0, "Required context (Activity) not found"))
                } catch (e: Throwable) {
                    nativeAd.n(com.velvovik.internal.content.e_2("Loader UI exception", e))
                }
            }
            // ref.element is cast twice: once to read the ID for the adapter lookup, and once as
            // the argument.
            14 -> {
                val ref = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                val content = ref.element as AdContent
                val adapter = com.velvovik.internal.main.e_2.a(content.content.casId)
                (argument as com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2).l(
                    ref.element as AdContent,
                    adapter
                )
            }
            15 -> {
                val content = target as AdContent
                val error = argument as ads.AdError
                // State is set to 5 before the listener runs, so a listener that changes it keeps
                // its own value.
                content.loadMode = 5
                try {
                    content.onLoadFailed(error)
                } catch (e: Throwable) {
                    DebugLog.log(content, "On Ad Failed " + Log.getStackTraceString(e), Log.ERROR)
                }
                // Falls back to 0 only if the listener left the state at 5.
                if (content.loadMode == 5) {
                    content.loadMode = 0
                }
            }
            16 -> {
                val content = target as AdContent
                try {
                    // screen content takes no further action on an impression
                    content as com.velvovik.internal.content.screen.ScreenAd
                } catch (e: Throwable) {
                    DebugLog.log(content, "On Ad Impression " + Log.getStackTraceString(e), Log.ERROR)
                }
            }
            17 -> (target as com.velvovik.internal.integration.c_2).a(argument as com.velvovik.internal.integration.b_2)
            18 -> {
                val integrationContent =
                    com.velvovik.internal.integration.g_2(argument as j)
                (target as com.velvovik.internal.content.nativead.b_2).Y(null, integrationContent)
            }
            19 -> (target as com.velvovik.internal.services.c_2).l(argument as com.velvovik.mediation.core.a_2)
            20 -> {
                // A null bitmap, a missing or cleared weak reference, or a collected view each end
                // the case with no change.
                val bitmap = argument as Bitmap?
                val loadCall = target as com.velvovik.internal.services.d_2
                if (bitmap != null) {
                    val weakReference = loadCall.b
                    if (weakReference != null) {
                        val imageView = weakReference.get() as ImageView?
                        if (imageView != null) {
                            // The bitmap is applied only if the view's tag still points to this
                            // call. A view that has since been given another image is not
                            // overwritten by a late result.
                            if (imageView.getTag(com.velvovik.sdk.android.b_2.cas_image_loader_call_tag) === loadCall) {
                                imageView.setImageBitmap(bitmap)
                                // Clearing the tag stops a second delivery for this call from
                                // matching.
                                imageView.setTag(com.velvovik.sdk.android.b_2.cas_image_loader_call_tag, null)
                            }
                        }
                    }
                }
            }
            // Reads the URI through the application context's ContentResolver and always ends by
            // calling loadCall.b, with the bitmap or with null.
            21 -> {
                val uri = argument as Uri?
                val loadCall = target as com.velvovik.internal.services.d_2
                // Starts null, so every failure path hands null on to loadCall.b.
                var bitmap: Bitmap? = null
                try {
                    // A null uri throws here and is caught and logged below like any other load
                    // failure.
                    val stream = com.velvovik.internal.services.l_2.e.j().applicationContext.contentResolver.openInputStream(uri!!)
                    // openInputStream may return null, and then bitmap stays null.
                    if (stream != null) {
                        // use closes the stream even when decoding throws. decodeStream may return
                        // null for unreadable data.
                        bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    }
                } catch (e: Throwable) {
                    DebugLog.log(loadCall, "Failed load file " + Log.getStackTraceString(e), Log.ERROR)
                }
                // Called with null whenever the file could not be opened or decoded.
                loadCall.b(bitmap)
            }
            22 -> t_2.u(target as t_2, argument as Application)
            23 -> InMobiBanner.a(target as InMobiBanner, argument as Function0<*>)
            24 -> H1_2.a(target as Context?, argument as H1_2?)
            25 -> Kc.a(target as N2_2?, argument as Kc?)
            26 -> Kj.a(target as bk?, argument as Bitmap?)
            // Kinds 27, 28 and every unmatched kind call R5_2 overloads, told apart by target
            // type: Int, WindowInsets or LinkedHashMap.
            27 -> R5_2.a(target as Int?, argument as Context?)
            28 -> R5_2.b(target as WindowInsets?, argument as Context?)
            else -> R5_2.a(target as LinkedHashMap<String, Int>, argument as Context?)
        }
    }
}
