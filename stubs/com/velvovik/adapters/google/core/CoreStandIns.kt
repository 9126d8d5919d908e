// Stand-in for the mediation SDK's Google adapter internals of com.velvovik.adapters.google.core (not available here).
package com.velvovik.adapters.google.core

import com.google.android.gms.ads.AdError

/** Adapter: c.g() says whether ads are handed over as views. */
open class c_2(useView: Boolean = false) {
    open class Settings(@JvmField var useView: Boolean) {
        fun g(): Boolean = useView
    }

    @JvmField
    var c = Settings(useView)
}

object a_2 {
    @JvmField
    val c = AdError(0, "Internal error", "com.velvovik")
}
