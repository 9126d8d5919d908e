// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.banner.BannerAdLoader (not available here).
package com.monetrix.adsdk.api.banner;

import com.monetrix.adsdk.api.AdCallback;
import com.monetrix.adsdk.api.MonetrixAd;

public final class BannerAdLoader {
    private AdCallback callback;

    public void loadAd(BannerAdLoad load) { MonetrixAd.load(load.placementId, false, callback); }

    public static final class Builder {
        private final BannerAdLoader loader = new BannerAdLoader();

        public Builder withAdLoadCallback(AdCallback callback) { loader.callback = callback; return this; }

        public BannerAdLoader build() { return loader; }
    }
}
