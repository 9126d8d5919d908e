// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.ads.nativead.NativeAdListener (not available here).
package com.zmaticoo.sdk.ads.nativead;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public class NativeAdListener {
    public void onAdLoaded(MaticooIds ids, NativeAd nativeAd) {}

    public void onAdFailedToLoad(MaticooIds ids, ComponentError error) {}

    public void onAdClicked(MaticooIds ids) {}

    public void onAdDisplayed(MaticooIds ids) {}

    public void onAdDisplayFailed(MaticooIds ids, ComponentError error) {}
}
