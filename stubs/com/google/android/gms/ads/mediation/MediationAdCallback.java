// Stand-in for the Google Mobile Ads interface com.google.android.gms.ads.mediation.MediationAdCallback (not available here).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();
}
