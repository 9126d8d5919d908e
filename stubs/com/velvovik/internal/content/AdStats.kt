// Stand-in for the mediation SDK's impression stats com.velvovik.internal.content.AdStats (not available here).
package com.velvovik.internal.content

import com.velvovik.mediation.core.MediationAd

/** Flags: 1 handled, 2 keep fields, 4 no reward, 16 no close. */
open class AdStats(@JvmField val owner: Owner, @JvmField val adConfig: AdConfig = AdConfig()) {
    class Owner(@JvmField var services: Any)
    class AdConfig(@JvmField var config: AdSourceSettings = AdSourceSettings(null))

    @JvmField var flags: Int = 0
    @JvmField var unitId: String? = null
    @JvmField var creativeId: String? = null
    @JvmField var pricePrecision: Int = 0
    @JvmField var ad: MediationAd? = null
    @JvmField var impressions: Int = 0
    @JvmField var trackedShows: Int = 0

    fun hasFlag(flag: Int): Boolean = (flags and flag) == flag

    fun setAd(ad: MediationAd) {
        this.ad = ad
    }

    fun record(ad: MediationAd) {
        impressions++
        flags = flags or 1
    }

    fun trackShow(ad: MediationAd, content: AdContent) {
        trackedShows++
    }
}
