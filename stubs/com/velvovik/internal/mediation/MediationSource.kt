// Stand-in for the mediation SDK's class com.velvovik.internal.mediation.MediationSource (not available here).
package com.velvovik.internal.mediation

class MediationSource(@JvmField val id: Int) {
    companion object {
        @JvmStatic
        fun forSourceId(id: Int): MediationSource? = MediationSource(id)
    }
}
