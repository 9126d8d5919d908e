// Stand-in for the mediation SDK's banner request types in com.velvovik.internal.content.banner (not available here).
package com.velvovik.internal.content.banner

import ads.AdSize
import android.view.ViewGroup
import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.internal.content.nativead.ContentRequest
import com.velvovik.mediation.core.MediationAd
import com.velvovik.sdk.AdFormat

class BannerAdContent(format: AdFormat, casId: String) : ContentRequest(format, casId)

interface BannerRequestImpl {
    val adSize: AdSize
    val sizeMode: Int
}

interface BannerContentRequest : ContentLoadRequest {
    fun createLayoutParams(): ViewGroup.LayoutParams
    fun onBannerLoaded(ad: MediationAd)
}
