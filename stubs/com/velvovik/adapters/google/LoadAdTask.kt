// Stand-in for the mediation SDK's load task com.velvovik.adapters.google.LoadAdTask (not available here).
package com.velvovik.adapters.google

import ads.AdError
import com.velvovik.internal.content.AdContent
import com.velvovik.mediation.core.MediationAd

/** Kind 12 loads: the network answers with an ad, or with nextError once when a test sets it. */
open class LoadAdTask(@JvmField val content: AdContent, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind != 12) return
        val error = nextError
        if (error != null) {
            nextError = null
            content.onContentError(error)
            return
        }
        content.content.deliver(null, MediationAd().apply {
            sourceName = "StandIn"
            unitId = content.content.casId
            costPerMille = 1.0
        })
    }

    companion object {
        @JvmField
        var nextError: AdError? = null
    }
}
