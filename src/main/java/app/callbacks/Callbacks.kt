/*
 * Small types handed between services: a marker, an event code, and a Runnable that logs one
 * analytics event.
 */
package app.callbacks

import android.os.Bundle
import app.ads.view.AnalyticsLogger

/** Marker of the callbacks a service hands on. */
interface ServiceCallback

/** An event that moves a creative's state machine, by code. */
class StateEvent(@JvmField val code: Int)

/** Logs one analytics event when run; the source only carries it. */
class LogEventTask(
    private val source: Any?,
    private val appId: String?,
    private val eventName: String?,
    private val params: Bundle?
) : Runnable {
    override fun run() {
        // A null event name skips logging; params are copied, so app_id is added without changing
        // the caller's Bundle.
        AnalyticsLogger.getAnalytics().logEvent(eventName ?: return, Bundle(params ?: Bundle()).apply { putString("app_id", appId) })
    }
}
