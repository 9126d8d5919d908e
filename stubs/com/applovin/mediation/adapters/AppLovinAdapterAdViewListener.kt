// Stand-in for the AppLovin adapter class com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (not available here).
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic fun a(a: AppLovinAdapterAdViewListener, ad: AppLovinAd) {}
    }
}
