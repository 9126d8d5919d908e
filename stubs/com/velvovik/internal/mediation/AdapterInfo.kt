// Stand-in for the mediation SDK's adapter description com.velvovik.internal.mediation.AdapterInfo (not available here).
package com.velvovik.internal.mediation

enum class AdapterStatus { READY, NOT_READY }

open class AdapterInfo(@JvmField val adapterName: String, @JvmField val version: String) {
    @JvmField
    var status = AdapterStatus.NOT_READY

    fun isReady(check: Boolean): AdapterStatus = status

    companion object {
        @JvmField
        val instance = AdapterInfo("Direct", "1.0.0")
    }
}

open class MediationRequest(@JvmField val adapter: AdapterInfo, @JvmField val name: String, @JvmField val kind: Int)
