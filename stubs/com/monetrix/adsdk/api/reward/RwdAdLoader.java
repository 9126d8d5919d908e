// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.reward.RwdAdLoader (not available here).
package com.monetrix.adsdk.api.reward;

import com.monetrix.adsdk.api.AdCallback;
import com.monetrix.adsdk.api.MonetrixAd;

public final class RwdAdLoader {
    private AdCallback callback;

    public void loadAd(RwdAdLoad load) { MonetrixAd.load(load.placementId, true, callback); }

    public static final class Builder {
        private final RwdAdLoader loader = new RwdAdLoader();

        public Builder withAdLoadCallback(AdCallback callback) { loader.callback = callback; return this; }

        public RwdAdLoader build() { return loader; }
    }
}
