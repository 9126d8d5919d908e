// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.reward.RwdAdLoad (not available here).
package com.monetrix.adsdk.api.reward;

public final class RwdAdLoad {
    public String placementId;

    public static final class Builder {
        private final RwdAdLoad load = new RwdAdLoad();

        public Builder withPlacementId(String placementId) { load.placementId = placementId; return this; }

        public RwdAdLoad build() { return load; }
    }
}
