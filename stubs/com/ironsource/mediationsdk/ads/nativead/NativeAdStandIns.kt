// Stand-in for ironSource LevelPlay native-ad classes of com.ironsource.mediationsdk.ads.nativead (not available here).
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

open class AdapterNativeAdData
open class LevelPlayNativeAd {
    fun e(ad: LevelPlayNativeAd?, error: IronSourceError?) {}
    companion object {
        @JvmStatic fun b(ad: LevelPlayNativeAd, data: AdapterNativeAdData, binder: AdapterNativeAdViewBinder, info: AdInfo) {}
    }
}
