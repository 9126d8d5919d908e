// Stand-in for the YsoNetwork SDK's entry class com.ysocorp.ysonetwork.YsoNetwork (not available here).
package com.ysocorp.ysonetwork;

import android.app.Application;
import android.view.View;

public final class YsoNetwork {
    /** Set by a test: the next init, load or show of the stand-in SDK fails with this message. */
    public static String failNext;
    public static String signal = "yso-signal";
    private static Application app;

    private static String takeFailure() {
        String message = failNext;
        failNext = null;
        return message;
    }

    public static String getSdkVersion() { return "1.3.7"; }

    public static void initialize(Application application) {
        String error = takeFailure();
        if (error != null) throw new IllegalStateException(error);
        app = application;
    }

    public static boolean isInitialized() { return app != null; }

    public static String getSignal() { return signal; }

    public static void bannerLoad(String placementId, String bidResponse, YsoNetworkListener listener) {
        load(listener, true);
    }

    public static void interstitialLoad(String placementId, String bidResponse, YsoNetworkListener listener) {
        load(listener, false);
    }

    public static void rewardedLoad(String placementId, String bidResponse, YsoNetworkListener listener) {
        load(listener, false);
    }

    private static void load(YsoNetworkListener listener, boolean banner) {
        String error = takeFailure();
        if (error != null) listener.onLoadFailed(error);
        else listener.onLoad(banner ? new View(app) : null);
    }

    public static void show(String placementId, boolean rewarded, YsoNetworkListener listener) {
        String error = takeFailure();
        if (error != null) {
            listener.onDisplayFailed(error);
            return;
        }
        listener.onDisplay();
        listener.onClose(rewarded);
    }
}
