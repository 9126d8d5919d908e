// Stand-in for the mediation SDK's loaded-ad base class com.velvovik.mediation.core.MediationAd (not in the first commit).
package com.velvovik.mediation.core

import com.velvovik.mediation.api.MediationAdListener

open class MediationAd {
    @JvmField var listener: MediationAdListener? = null
    @JvmField var unitId: String = ""
    @JvmField var costPerMille: Double = 0.0
    @JvmField var sourceName: String = ""
    @JvmField var sourceId: Int = 0
    @JvmField var creativeId: String? = null
    @JvmField var revenuePrecision: Int = 0

    open fun destroy() {
        listener = null
    }
}
