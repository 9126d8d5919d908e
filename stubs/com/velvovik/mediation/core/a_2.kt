// Stand-in for the mediation SDK's ad controller com.velvovik.mediation.core.a_2 (not available here).
package com.velvovik.mediation.core

open class a_2(@JvmField var sourceName: String = "", @JvmField var creativeId: String? = null) {
    @JvmField
    var destroyed = false

    open fun destroy() {
        destroyed = true
    }
}
