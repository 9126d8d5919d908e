/*
 * Wraps a CAS NativeMediationAd in a MaxNativeAd, asking for view preparation on the main thread,
 * reporting interaction preparation as done without registering any views, and keeping the
 * container itself unclickable.
 */
package com.velvovik.adapters.applovin.core

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.velvovik.mediation.NativeMediationAd

internal class CasNativeAd(
    @JvmField val casNative: NativeMediationAd,
    builder: MaxNativeAd.Builder
) : MaxNativeAd(
    builder
) {


    override fun shouldPrepareViewForInteractionOnMainThread() = true

    override fun prepareForInteraction(clickableViews: List<View?>?, container: ViewGroup?): Boolean = true

    override fun isContainerClickable(): Boolean = false
}
