// Stand-in for the Google Mobile Ads interface com.google.android.gms.ads.mediation.MediationRewardedAdCallback (not available here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);

    void onVideoStart();
}
