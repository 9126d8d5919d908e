// Stand-in for the mediation SDK's service hub com.velvovik.internal.services.l_2 (not available here).
package com.velvovik.internal.services

import android.content.Context

object l_2 {
    class ContextService(@JvmField var context: Context? = null) {
        fun j(): Context = context!!
    }

    @JvmField
    var e = ContextService()
    @JvmField
    var debug = false
    @JvmField
    var b: Any? = "MediationSdk"

    @JvmStatic
    fun k(): Boolean = debug
}
