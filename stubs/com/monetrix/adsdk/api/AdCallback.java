// Stand-in for the Monetrix SDK's ad callback interface (not available here; its real name is unknown).
package com.monetrix.adsdk.api;

public interface AdCallback {
    void onAdLoaded(MonetrixAd ad);

    void onAdLoadFailed(int errorCode, String errorMessage);

    void onAdShowed();

    void onAdShowFailed(int errorCode, String errorMessage);

    void onAdClicked();

    void onUserRewarded();

    void onAdClosed();
}
