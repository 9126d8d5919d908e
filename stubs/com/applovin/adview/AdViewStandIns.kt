// Stand-in for AppLovin SDK classes of com.applovin.adview (not available here).
package com.applovin.adview

import com.applovin.impl.r2_2

open class AppLovinAdView
open class AppLovinAdViewDisplayErrorCode
interface AppLovinAdViewEventListener
interface AppLovinFullscreenAdViewObserver

open class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic fun e(activity: AppLovinFullscreenActivity, delay: Long?) {}
        @JvmStatic fun f(activity: AppLovinFullscreenActivity, presenter: r2_2) {}
    }
}
