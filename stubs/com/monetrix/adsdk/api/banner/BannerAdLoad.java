// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.banner.BannerAdLoad (not available here).
package com.monetrix.adsdk.api.banner;

public final class BannerAdLoad {
    public String placementId;

    public static final class Builder {
        private final BannerAdLoad load = new BannerAdLoad();

        public Builder withPlacementId(String placementId) { load.placementId = placementId; return this; }

        public BannerAdLoad build() { return load; }
    }
}
