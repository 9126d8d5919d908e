// Stand-in for the mediation SDK's enum com.velvovik.sdk.AdFormat (not in the first commit).
package com.velvovik.sdk

enum class AdFormat(@JvmField val value: Int) {
    BANNER(0), INTERSTITIAL(1), REWARDED(2), NATIVE(3), MEDIUM_RECTANGLE(4), LEADERBOARD(5);

    val isBanner: Boolean
        get() = this == BANNER || this == MEDIUM_RECTANGLE || this == LEADERBOARD

    fun isAdView(): Boolean = isBanner
}
