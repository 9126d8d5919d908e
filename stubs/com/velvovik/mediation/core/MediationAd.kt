// Stand-in for the mediation SDK's loaded network ad com.velvovik.mediation.core.MediationAd (not available here).
package com.velvovik.mediation.core

open class MediationAd : MediationEvent {
    @JvmField var sourceName: String = ""
    @JvmField var unitId: String = ""
    @JvmField var creativeId: String? = null
    @JvmField var revenuePrecision: Int = 0
    @JvmField var costPerMille: Double = 0.0
    @JvmField var extras: Any? = null
    @JvmField var isExpired: Boolean = false
    @JvmField var destroyed: Boolean = false

    open fun destroy() {
        destroyed = true
    }
}
