// Stand-in for the mediation SDK's class com.velvovik.internal.mediation.MediationSource (not in the first commit).
package com.velvovik.internal.mediation

class MediationSource(@JvmField val id: Int) {
    companion object {
        @JvmStatic
        fun forSourceId(id: Int): MediationSource? = MediationSource(id)
    }
}
