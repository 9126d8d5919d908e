// Stand-in for the Maticoo SDK's static API com.maticoo.sdk.ad.video.RewardedVideoAd (not available here).
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RewardedVideoAd {
    /** The listeners the SDK reports to, by unit id (a test fires clicks through them). */
    public static final Map<String, RewardedVideoListener> listeners = new HashMap<>();
    private static final Set<String> ready = new HashSet<>();

    public static void setAdListener(String unitId, RewardedVideoListener listener) { listeners.put(unitId, listener); }

    public static void loadAd(String unitId, Map<String, Object> extras) { loadAd(unitId, null, extras); }

    public static void loadAd(String unitId, String placementId, Map<String, Object> extras) {
        RewardedVideoListener listener = listeners.get(unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) {
            listener.onRewardedVideoAdLoadFailed(new MaticooIds(unitId), error);
            return;
        }
        ready.add(unitId);
        listener.onRewardedVideoAdLoadSuccess(new MaticooIds(unitId));
    }

    public static boolean isReady(String unitId) { return ready.contains(unitId); }

    public static void showAd(String unitId) {
        ready.remove(unitId);
        RewardedVideoListener listener = listeners.get(unitId);
        MaticooIds ids = new MaticooIds(unitId);
        ComponentError error = MaticooAds.takeFailure();
        if (error != null) {
            listener.onRewardedVideoAdShowFailed(ids, error);
        } else {
            listener.onRewardedVideoAdShowed(ids);
            listener.onRewardedVideoAdRewarded(ids, new MaticooRewardInfo());
            listener.onRewardedVideoAdClosed(ids);
        }
    }

    public static void destroy(String unitId) {
        ready.remove(unitId);
        listeners.remove(unitId);
    }
}
