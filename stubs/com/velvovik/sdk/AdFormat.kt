// Stand-in for the mediation SDK's ad format enum com.velvovik.sdk.AdFormat (not available here).
package com.velvovik.sdk

enum class AdFormat(@JvmField val id: Int) {
    BANNER(0), INTERSTITIAL(1), REWARDED(2), APP_OPEN(3), NATIVE(4), MEDIUM_RECTANGLE(5);

    /** The same number as id. */
    val value: Int
        get() = id

    val isBanner: Boolean
        get() = isBannerFormat()

    fun keyPrefix(): String = name.lowercase()

    fun isBannerFormat(): Boolean = this == BANNER || this == MEDIUM_RECTANGLE

    fun isAdView(): Boolean = isBannerFormat()
}
