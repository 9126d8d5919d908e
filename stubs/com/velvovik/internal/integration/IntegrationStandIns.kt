// Stand-in for mediation SDK internals of com.velvovik.internal.integration (not available here).
package com.velvovik.internal.integration

import com.velvovik.mediation.core.j

open class b_2
open class g_2(@JvmField val source: j)
open class c_2 {
    @JvmField
    var received: b_2? = null

    fun a(value: b_2) { received = value }
}
