// Stand-in for the mediation SDK's native layout types in com.velvovik.sdk.nativead (not available here).
package com.velvovik.sdk.nativead

import android.view.View

interface NativeAdLayout

open class NativeAdContentLayout : NativeAdLayout {
    @JvmField var clickableViews: List<View>? = null
}
