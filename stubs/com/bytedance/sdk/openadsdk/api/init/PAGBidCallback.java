// Stand-in for the Pangle SDK's PAGBidCallback (not available here).
package com.bytedance.sdk.openadsdk.api.init;

public interface PAGBidCallback {
    void onBiddingTokenCollected(String data);

    void onBiddingTokenFailed(PAGBidError error);
}
