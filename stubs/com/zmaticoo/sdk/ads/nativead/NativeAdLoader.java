// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.ads.nativead.NativeAdLoader (not available here).
package com.zmaticoo.sdk.ads.nativead;

import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public final class NativeAdLoader {
    public final String unitId;
    public final NativeAdOptions options;
    private final NativeAdListener listener;

    private NativeAdLoader(Builder builder) {
        unitId = builder.unitId;
        options = builder.options;
        listener = builder.listener;
    }

    public void loadAd(String bidResponse) { loadAd(); }

    public void loadAd() {
        MaticooIds ids = new MaticooIds(unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) listener.onAdFailedToLoad(ids, error);
        else listener.onAdLoaded(ids, new NativeAd());
    }

    public static final class Builder {
        private final String unitId;
        private NativeAdOptions options;
        private NativeAdListener listener;

        public Builder(String unitId) { this.unitId = unitId; }

        public Builder withNativeAdOptions(NativeAdOptions options) { this.options = options; return this; }

        public Builder withAdListener(NativeAdListener listener) { this.listener = listener; return this; }

        public NativeAdLoader build() { return new NativeAdLoader(this); }
    }
}
