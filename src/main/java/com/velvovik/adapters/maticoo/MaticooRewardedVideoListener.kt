/*
 * Routes Maticoo rewarded video callbacks: the first load success or failure settles the load
 * request, and show, click, reward and close events go to the fullscreen ad's listener.
 */
package com.velvovik.adapters.maticoo

import com.velvovik.internal.content.nativead.ContentLoadRequest
import com.velvovik.mediation.core.AdapterComponent
import com.velvovik.mediation.core.RewardedLoadRequest
import com.maticoo.sdk.ad.video.RewardedVideoListener
import com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import mapping.toAdError

internal class MaticooRewardedVideoListener(
    var request: RewardedLoadRequest?,
    val ad: MaticooFullscreenAd
) : RewardedVideoListener(), AdapterComponent {

    override fun onRewardedVideoAdLoadFailed(ids: MaticooIds?, error: ComponentError) {
        (request as ContentLoadRequest?)?.onFailure(error.toAdError())
        // Clearing the request lets only the first load result through.
        request = null
    }

    override fun onRewardedVideoAdLoadSuccess(ids: MaticooIds?) {
        request?.onSuccess(ad)
        request = null
    }

    override fun onRewardedVideoAdShowFailed(ids: MaticooIds?, error: ComponentError) {
        ad.listener?.onAdFailedToShow(error.toAdError(), ad)
    }

    override fun onRewardedVideoAdShowed(ids: MaticooIds?) {
        ad.listener?.onAdShowed(ad)
    }

    override fun onRewardedVideoAdClicked(ids: MaticooIds?) {
        ad.listener?.onAdClicked(ad)
    }

    override fun onRewardedVideoAdRewarded(ids: MaticooIds?, rewardInfo: MaticooRewardInfo?) {
        // rewardInfo is not passed on; the listener only learns that a reward was earned.
        ad.listener?.onUserEarnedReward(ad)
    }

    override fun onRewardedVideoAdClosed(ids: MaticooIds) {
        // Like the other events, this is dropped when the ad has no listener.
        ad.listener?.onAdClosed(ad)
    }
}
