// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.ads.nativead.VideoOptions (not available here).
package com.zmaticoo.sdk.ads.nativead;

public final class VideoOptions {
    public boolean startMuted;

    public static final class Builder {
        private final VideoOptions options = new VideoOptions();

        public Builder setStartMuted(boolean muted) { options.startMuted = muted; return this; }

        public VideoOptions build() { return options; }
    }
}
