/*
 * Global mutable ad flags; withAds starts from the build's WITH_ADS value and can be changed at
 * run time.
 */
package app.config

import config.BuildConfig

/** The ad settings of the home list: an ad key adds the ad row and routes taps through the ad offer. */
object AdSettings {
    var adKey = ""
    var withAds = BuildConfig.WITH_ADS
}
