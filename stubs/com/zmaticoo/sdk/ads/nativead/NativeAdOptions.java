// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.ads.nativead.NativeAdOptions (not available here).
package com.zmaticoo.sdk.ads.nativead;

import java.util.Map;

public final class NativeAdOptions {
    public VideoOptions videoOptions;
    public Map<String, ?> extras;

    public static final class Builder {
        private final NativeAdOptions options = new NativeAdOptions();

        public Builder setVideoOptions(VideoOptions video) { options.videoOptions = video; return this; }

        public Builder setExtras(Map<String, ?> extras) { options.extras = extras; return this; }

        public NativeAdOptions build() { return options; }
    }
}
