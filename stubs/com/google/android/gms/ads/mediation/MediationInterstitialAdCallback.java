// Stand-in for the Google Mobile Ads interface com.google.android.gms.ads.mediation.MediationInterstitialAdCallback (not available here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);
}
