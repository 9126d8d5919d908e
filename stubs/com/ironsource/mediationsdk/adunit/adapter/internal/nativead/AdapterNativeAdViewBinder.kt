// Stand-in for the ironSource class com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder (not available here).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

open class AdapterNativeAdViewBinder
