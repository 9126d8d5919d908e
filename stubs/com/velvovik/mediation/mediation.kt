// Stand-in for the mediation SDK's types in com.velvovik.mediation (not available here).
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.nativead.NativeAdLayout

interface PrivacySettings

typealias PrivacyHandler = PrivacySettings

typealias NativeMediationAd = MediationNativeAd

open class MediationNativeAd : MediationAd() {
    @JvmField var headline: String? = null
    @JvmField var body: String? = null
    @JvmField var callToAction: String? = null
    @JvmField var advertiser: String? = null
    @JvmField var iconUri: Uri? = null
    @JvmField var icon: Drawable? = null
    @JvmField var hasAdChoices = false
    @JvmField var hasVideoContent = false
    @JvmField var mediaContentAspectRatio = 0f

    open fun createAdChoicesContentView(context: Context?): View? = null

    open fun createMediaContentView(context: Context?): View? = null

    open fun onRenderedInView(
        pivot: ViewGroup?,
        container: ViewGroup,
        options: NativeAdLayout?,
        listener: MediationAdListener?
    ) {
    }
}
