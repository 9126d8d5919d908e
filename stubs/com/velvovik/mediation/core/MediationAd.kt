// Stand-in for the mediation SDK's loaded network ad com.velvovik.mediation.core.MediationAd (not available here).
package com.velvovik.mediation.core

import com.velvovik.mediation.api.MediationAdListener

open class MediationAd : MediationEvent {
    @JvmField var listener: MediationAdListener? = null
    @JvmField var sourceName: String = ""
    @JvmField var sourceId: Int = 0
    @JvmField var unitId: String = ""
    @JvmField var creativeId: String? = null
    @JvmField var revenuePrecision: Int = 0
    @JvmField var costPerMille: Double = 0.0
    @JvmField var extras: Any? = null
    @JvmField var isExpired: Boolean = false
    @JvmField var destroyed: Boolean = false

    open fun destroy() {
        destroyed = true
        listener = null
    }
}
