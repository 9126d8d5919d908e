// Stand-in for the Monetrix SDK's class com.monetrix.adsdk.api.InitConfig (not available here).
package com.monetrix.adsdk.api;

public final class InitConfig {
    public String appId;

    public static final class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setAppId(String appId) { config.appId = appId; return this; }

        public InitConfig build() { return config; }
    }
}
