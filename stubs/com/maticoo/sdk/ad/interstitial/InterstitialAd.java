// Stand-in for the Maticoo SDK's static API com.maticoo.sdk.ad.interstitial.InterstitialAd (not available here).
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class InterstitialAd {
    /** The listeners the SDK reports to, by unit id (a test fires clicks through them). */
    public static final Map<String, InterstitialAdListener> listeners = new HashMap<>();
    private static final Set<String> ready = new HashSet<>();

    public static void setAdListener(String unitId, InterstitialAdListener listener) { listeners.put(unitId, listener); }

    public static void loadAd(String unitId, Map<String, Object> extras) { loadAd(unitId, null, extras); }

    public static void loadAd(String unitId, String placementId, Map<String, Object> extras) {
        InterstitialAdListener listener = listeners.get(unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) {
            listener.onAdLoadFailed(new MaticooIds(unitId), error);
            return;
        }
        ready.add(unitId);
        listener.onAdLoadSuccess(new MaticooIds(unitId));
    }

    public static boolean isReady(String unitId) { return ready.contains(unitId); }

    public static void showAd(String unitId) {
        ready.remove(unitId);
        InterstitialAdListener listener = listeners.get(unitId);
        MaticooIds ids = new MaticooIds(unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) {
            listener.onAdDisplayFailed(ids, error);
        } else {
            listener.onAdDisplayed(ids);
            listener.onAdClosed(ids);
        }
    }

    public static void destroy(String unitId) {
        ready.remove(unitId);
        listeners.remove(unitId);
    }
}
