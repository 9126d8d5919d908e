/*
 * Adapts a loaded Maticoo native ad to the mediation native ad. The init block copies its text,
 * icon and media details, and the create methods supply the AdChoices and media views.
 * onRenderedInView then binds those views together with the layout's clickable views.
 */
package com.velvovik.adapters.maticoo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.sdk.nativead.NativeAdContentLayout
import com.velvovik.sdk.nativead.NativeAdLayout
import com.zmaticoo.sdk.ads.nativead.AdChoicesView
import com.zmaticoo.sdk.ads.nativead.MediaView
import com.zmaticoo.sdk.ads.nativead.NativeAd

internal class MaticooNativeAd(private val nativeAd: NativeAd) : MediationNativeAd() {

    private var mediaView: MediaView? = null

    override fun createAdChoicesContentView(context: Context?): View {
        return AdChoicesView(context).also {
            it.setNativeAd(nativeAd)
        }
    }

    override fun createMediaContentView(context: Context?): View {
        // The media view is created once and reused, so later calls ignore their context.
        return mediaView ?: MediaView(context).also {
            mediaView = it
        }
    }

    override fun onRenderedInView(
        pivot: ViewGroup?,
        container: ViewGroup,
        options: NativeAdLayout?,
        listener: MediationAdListener?
    ) {
        // mediaView is still null here if createMediaContentView was never called, and options
        // must be a NativeAdContentLayout or the cast throws.
        nativeAd.bindViews(pivot, mediaView, (options as NativeAdContentLayout).clickableViews)
    }

    override fun destroy() {
        super.destroy()
        nativeAd.destroy()
    }

    init {
        headline = nativeAd.headline
        body = nativeAd.body
        callToAction = nativeAd.callToAction
        advertiser = nativeAd.advertiser
        iconUri = nativeAd.icon.uri
        icon = nativeAd.icon.drawable
        // Always true, whatever the loaded ad contains.
        hasAdChoices = true
        hasVideoContent = nativeAd.mediaContent.hasVideoContent()
        mediaContentAspectRatio = nativeAd.mediaContent.aspectRatio
    }
}
