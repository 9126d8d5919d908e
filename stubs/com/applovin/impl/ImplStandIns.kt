// Stand-in for AppLovin SDK internals of com.applovin.impl (not available here).
package com.applovin.impl

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsSession
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import org.json.JSONObject

open class g1_2 {
    companion object {
        @JvmStatic fun c(a: g1_2, ad: AppLovinNativeAdImpl, activity: Activity, uri: Uri) {}
        @JvmStatic fun d(a: g1_2, view: com.applovin.impl.adview.a_2, activity: Activity, uri: Uri) {}
        @JvmStatic fun b(a: g1_2?, value: h1_2?, session: CustomTabsSession?) {}
        @JvmStatic fun a(a: g1_2?, values: List<*>?, session: CustomTabsSession?) {}
    }
}
open class h2_2
open class i
open class i2_2 {
    companion object {
        @JvmStatic fun a(a: i2_2, s: String, b: h2_2, json: JSONObject) {}
        @JvmStatic fun b(a: i2_2?, value: h2_2?, values: List<*>?) {}
    }
}
open class j {
    open class b_2
    companion object {
        @JvmStatic fun a(a: j, b: b_2, s1: String, s2: String) {}
    }
}
open class m0_2
open class r2_2 {
    companion object {
        @JvmStatic fun c(a: r2_2, activity: Activity, observer: AppLovinFullscreenAdViewObserver, group: ViewGroup) {}
    }
}
open class s1_2 {
    companion object {
        @JvmStatic fun e(a: s1_2, s1: String, s2: String, t: Throwable) {}
    }
}
open class x2_2 {
    companion object {
        @JvmStatic fun q(l: AppLovinAdViewEventListener, ad: AppLovinAd, view: AppLovinAdView, code: AppLovinAdViewDisplayErrorCode) {}
    }
}
