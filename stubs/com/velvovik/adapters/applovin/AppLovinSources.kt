// Stand-in for the mediation SDK's MAX network table com.velvovik.adapters.applovin.AppLovinSources (not available here).
package com.velvovik.adapters.applovin

import com.applovin.mediation.MaxAd

object AppLovinSources {
    /** The source id of the network that served a MAX ad: 5 for AppLovin itself, 0 when unknown. */
    @JvmStatic
    fun sourceIdOf(ad: MaxAd): Int = when (ad.networkName) {
        "AppLovin" -> 5
        else -> 0
    }
}
