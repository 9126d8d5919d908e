// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.interstitial.InstlAdLoader (not available here).
package com.monetrix.adsdk.api.interstitial;

import com.monetrix.adsdk.api.AdCallback;
import com.monetrix.adsdk.api.MonetrixAd;

public final class InstlAdLoader {
    private AdCallback callback;

    public void loadAd(InstlAdLoad load) { MonetrixAd.load(load.placementId, false, callback); }

    public static final class Builder {
        private final InstlAdLoader loader = new InstlAdLoader();

        public Builder withAdLoadCallback(AdCallback callback) { loader.callback = callback; return this; }

        public InstlAdLoader build() { return loader; }
    }
}
