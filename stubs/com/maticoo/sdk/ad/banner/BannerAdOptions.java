// Stand-in for the Maticoo SDK's class com.maticoo.sdk.ad.banner.BannerAdOptions (not available here).
package com.maticoo.sdk.ad.banner;

public final class BannerAdOptions {
    public final String unitId;
    public boolean canCloseAd = true;

    private BannerAdOptions(String unitId) { this.unitId = unitId; }

    public static final class Builder {
        private final BannerAdOptions options;

        public Builder(String unitId) { options = new BannerAdOptions(unitId); }

        public Builder setCanCloseAd(boolean canClose) { options.canCloseAd = canClose; return this; }

        public BannerAdOptions build() { return options; }
    }
}
