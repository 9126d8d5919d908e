/*
 * Turns a Maticoo native load callback into a MaticooNativeAd delivered to the pending request,
 * then forwards click and display events to that ad's listener.
 */
package com.velvovik.adapters.maticoo

import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.core.AdapterComponent
import com.velvovik.mediation.core.NativeLoadRequest
import com.zmaticoo.sdk.ads.nativead.NativeAd
import com.zmaticoo.sdk.ads.nativead.NativeAdListener
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import mapping.toAdError

internal class MaticooNativeAdListener : NativeAdListener(), AdapterComponent {
    /**
     * Must be set before the load result arrives; if it is null then, the result is dropped and no
     * ad is created.
     */
    var request: NativeLoadRequest? = null

    var ad: MaticooNativeAd? = null

    override fun onAdLoaded(ids: MaticooIds, nativeAd: NativeAd) {
        request?.let {
            // apply runs onNativeAdLoaded before the assignment, so ad still holds its earlier
            // value during that call.
            ad = MaticooNativeAd(nativeAd).apply {
                (it as ContentLoadRequest).onNativeAdLoaded(this)
            }
        }
        // Clearing the request means only the first load result reaches it.
        request = null
    }

    override fun onAdFailedToLoad(ids: MaticooIds?, error: ComponentError) {
        (request as ContentLoadRequest?)?.onFailure(error.toAdError())
        request = null
    }

    override fun onAdClicked(ids: MaticooIds?) {
        // Events before a successful load find ad null and are ignored.
        ad?.let { it.listener?.onAdClicked(it) }
    }

    override fun onAdDisplayFailed(ids: MaticooIds?, error: ComponentError) {
        ad?.let { it.listener?.onAdFailedToShow(error.toAdError(), it) }
    }

    override fun onAdDisplayed(ids: MaticooIds?) {
        ad?.let { it.listener?.onAdShowed(it) }
    }
}
