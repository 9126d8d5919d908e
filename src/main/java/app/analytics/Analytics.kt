package app.analytics

import android.os.Bundle

/** The app's analytics facade: keeps the events logged in this process. */
object Analytics {
    val events = mutableListOf<Pair<String, Bundle>>()

    fun facade() = this

    fun logEvent(name: String, params: Bundle) {
        events += name to params
    }
}
