// Stand-in for AppLovin SDK native-ad internals of com.applovin.impl.sdk.nativeAd (not available here).
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAdImpl
open class b_2 {
    companion object {
        @JvmStatic fun e(a: b_2, ad: AppLovinNativeAdImpl) {}
    }
}
