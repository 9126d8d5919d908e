// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.base.common.ZMaticooAds (not available here).
package com.zmaticoo.sdk.base.common;

import com.maticoo.sdk.core.MaticooAds;
import java.util.Map;

public final class ZMaticooAds {
    public static String getSDKVersion() { return "2.0.6"; }

    public static boolean isSdkInitialized() { return MaticooAds.initialized; }

    public static String getBiddingToken(String unitId, Map<String, ?> extras) { return "maticoo-token-" + unitId; }
}
