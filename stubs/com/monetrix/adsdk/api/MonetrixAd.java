// Stand-in for a loaded ad of the Monetrix SDK (not available here; its real name is unknown).
package com.monetrix.adsdk.api;

import android.content.Context;
import android.view.View;
import com.monetrix.adsdk.Monetrix;

public class MonetrixAd {
    public final String placementId;
    public final boolean rewarded;
    public boolean destroyed;
    private final AdCallback callback;

    MonetrixAd(String placementId, boolean rewarded, AdCallback callback) {
        this.placementId = placementId;
        this.rewarded = rewarded;
        this.callback = callback;
    }

    /** Shared by the three loaders: reports loaded, or the failure a test asked for. */
    public static void load(String placementId, boolean rewarded, AdCallback callback) {
        String error = Monetrix.takeFailure();
        if (error != null) callback.onAdLoadFailed(Monetrix.failCode, error);
        else callback.onAdLoaded(new MonetrixAd(placementId, rewarded, callback));
    }

    public View getView(Context context) { return new View(context); }

    public void show() {
        String error = Monetrix.takeFailure();
        if (error != null) {
            callback.onAdShowFailed(Monetrix.failCode, error);
            return;
        }
        callback.onAdShowed();
        if (rewarded) callback.onUserRewarded();
        callback.onAdClosed();
    }

    public void destroy() { destroyed = true; }
}
