// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.interstitial.InstlAdLoad (not available here).
package com.monetrix.adsdk.api.interstitial;

public final class InstlAdLoad {
    public String placementId;

    public static final class Builder {
        private final InstlAdLoad load = new InstlAdLoad();

        public Builder withPlacementId(String placementId) { load.placementId = placementId; return this; }

        public InstlAdLoad build() { return load; }
    }
}
