// Stand-in for the Maticoo SDK's class com.maticoo.sdk.InitConfiguration (not available here).
package com.maticoo.sdk;

import java.util.Map;

public final class InitConfiguration {
    public String appKey;
    public boolean logEnable;
    public Map<String, ?> localExtra;

    public static final class Builder {
        private final InitConfiguration config = new InitConfiguration();

        public Builder appKey(String appKey) { config.appKey = appKey; return this; }

        public Builder logEnable(boolean enable) { config.logEnable = enable; return this; }

        public Builder localExtra(Map<String, ?> extra) { config.localExtra = extra; return this; }

        public InitConfiguration build() { return config; }
    }
}
