/*
 * Runs one of several jobs chosen by kind, reusing the same fields with a different meaning for
 * each kind, and also acts as the OkHttp callback for its own HTTP job. Kind 0 hands a stored
 * code, error and body to a pending request's callback, and kind 1 completes a measurement upload
 * for a service start id. Kind 2 enqueues a request builder and, after a failure, may resend it
 * with a growing delay before calling the resolver in extra. Kind 3 removes a package's overlay
 * and reports an error to it, and any other kind sends an event to an overlay.
 */
package app.tasks

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zznp
import com.google.android.gms.measurement.internal.zznt
import logging.AdapterLog
import net.HttpRequests
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import overlays.ActiveOverlay
import overlays.ClientBinder
import overlays.OverlayClient

import java.io.IOException

class MultiTask : Runnable, Callback {

    // Selects what run() does with the other fields
    @JvmField val kind: Int
    /**
     * Holds a response code, a start id, a retry delay, or an overlay error or event code,
     * depending on kind; onFailure multiplies it.
     */
    @JvmField var delayMillis: Int
    /**
     * Kept mutable so that kind 2 can clear it once enqueued and refill it with a fresh builder
     * for a retry.
     */
    @JvmField var target: Any? = null
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(request: PendingRequest?, code: Int, error: IOException?, body: ByteArray?, nal: Map<*, *>?) {
        kind = 0
        target = request
        this.delayMillis = code
        payload = error
        extra = body
    }

    constructor(helper: zznt?, startId: Int, log: zzgu?, intent: Intent?) {
        kind = 1
        target = helper
        this.delayMillis = startId
        payload = log
        extra = intent
    }

    /**
     * Arguments are stored crosswise: url goes to payload, mode to delayMillis, and the parameter
     * named payload to extra, which is where run() reads them for kind 3 and for the default
     * branch.
     */
    constructor(target: Any?, url: String?, mode: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = url
        this.delayMillis = mode
        extra = payload
    }

    constructor(request: Request.Builder?, logTarget: com.velvovik.mediation.b_2?) {
        kind = 2
        target = request
        payload = logTarget
        delayMillis = 0
        extra = null
    }

    /**
     * Starts delayMillis at 2000, which enables retries; the overload above starts at 0 and
     * therefore never retries.
     */
    constructor(request: Request.Builder?, adapter: com.velvovik.internal.bidding.b_2?) {
        kind = 2
        target = request
        payload = adapter
        delayMillis = 2000
        extra = null
    }

    constructor(url: String, resolver: com.velvovik.adapters.exchange.bridge.b_2?) {
        kind = 2
        val pixelRequest = Request.Builder()
        pixelRequest.url(url)
        HttpRequests.prepare(pixelRequest)
        target = pixelRequest
        payload = com.velvovik.internal.services.l_2.b
        delayMillis = 2000
        extra = resolver
    }

    override fun onFailure(call: Call, e: IOException) {
        // Payload must be a mediation b_2 or null, otherwise a ClassCastException is thrown before
        // anything is logged.
        payload as com.velvovik.mediation.b_2?
        var message = "Http response error from ${call.request().url.host} "
        message += Log.getStackTraceString(e)
        AdapterLog.log(payload, message, Log.VERBOSE)

        // Starting from 2000, and with every failure taking the g() branch, the delays passed are
        // 2000, 8000, 32000 and 128000; the value then reaches 512000, so the fifth failure falls
        // to extra. The f(this) branch leaves the delay unchanged.
        if (delayMillis in 1..150000) {
            // Retry request
            target = call.request().newBuilder()

            if (com.velvovik.internal.services.l_2.o.g()) {
                com.velvovik.sdk.base.a_2.c(delayMillis, this)
                delayMillis *= 4
            } else {
                com.velvovik.internal.services.l_2.o.f(this)
            }
        } else (extra as com.velvovik.adapters.exchange.bridge.b_2?)?.a()
    }

    override fun onResponse(call: Call, response: Response) {
        payload as com.velvovik.mediation.b_2?
        val message = "Http response ${response.code} from ${call.request().url.host}"
        AdapterLog.log(payload, message, Log.VERBOSE)

        // The body is closed unread, which releases the connection as OkHttp requires.
        response.body?.close()

        (extra as com.velvovik.adapters.exchange.bridge.b_2?)?.a()
    }

    override fun run() {
        when (kind) {
            // In this branch delayMillis carries the response code, payload the IOException and
            // extra the body bytes.
            0 -> {
                ((target as PendingRequest).callback as RequestCallback)
                    .onResult(delayMillis, payload as IOException?, extra as ByteArray?)
            }

            1 -> {
                val helper = target as zznt
                val service: Service = helper.a
                val measurementService = service as zznp
                // Nothing is logged or passed on unless zza accepts this start id.
                if (measurementService.zza(delayMillis)) {
                    val log = payload as zzgu
                    log.o.b("Local AppMeasurementService processed last upload request. StartId", delayMillis)
                    val logger: zzgu = zzic.r(service, null, null).g
                    zzic.l(logger)
                    logger.o.a("Completed wakeful intent.")
                    measurementService.a(extra as Intent?)
                }
            }

            2 -> {
                val request = target as Request.Builder?
                if (request != null) {
                    // Clearing target first means a second run() does nothing until onFailure
                    // stores a new builder.
                    target = null
                    HttpRequests.enqueue(request, this, payload as com.velvovik.mediation.b_2?)
                }
            }

            3 -> {
                // Remove the active overlay for the package, if any, and report the error to it
                val client = (target as ClientBinder).client as OverlayClient
                // The overlay is removed before the error is reported, so later events for this
                // package find nothing in the default branch.
                val targetPackage = payload as String?
                val overlay = client.activeOverlays.remove(targetPackage) as ActiveOverlay?
                if (overlay == null) {
                     Log.w("HsdpClientImpl", "No active overlay for target package: $targetPackage. Cannot report error.")
                     return
                }
                val args = Bundle().apply {
                    putString("targetPackage", targetPackage)
                    putInt("errorCode", delayMillis)
                    putString("errorMessage", extra as String?)
                }
                overlay.listener.onError(args)
            }

            else -> {
                // The overlay is looked up without being removed; extra runs only when
                // dispatchEvent accepts the code in delayMillis, and a null extra is skipped.
                val client = target as OverlayClient
                val targetPackage = payload as String?
                val overlay = client.activeOverlays[targetPackage] as ActiveOverlay?
                if (overlay != null) {
                    if (overlay.dispatchEvent(delayMillis)) {
                        (extra as Runnable?)?.run()
                    }
                }
            }
        }
    }
}
