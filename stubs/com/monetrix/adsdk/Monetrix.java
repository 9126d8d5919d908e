// Stand-in for the Monetrix SDK's entry class com.monetrix.adsdk.Monetrix (not available here).
package com.monetrix.adsdk;

import android.app.Application;
import com.monetrix.adsdk.api.InitConfig;

public final class Monetrix {
    /** Set by a test: the next init, load or show of the stand-in SDK fails with this message. */
    public static String failNext;
    public static int failCode = 3;
    public static boolean initialized;
    public static Boolean gdprFlag;
    public static Boolean ccpaFlag;

    public interface InitListener {
        void onInitSuccess();

        void onInitFail(int errorCode, String errorMessage);
    }

    public static String takeFailure() {
        String message = failNext;
        failNext = null;
        return message;
    }

    public static String getSDKVersionName() { return "1.2.0"; }

    public static void initialize(Application application, InitConfig config, InitListener listener) {
        String error = takeFailure();
        if (error != null) {
            listener.onInitFail(failCode, error);
            return;
        }
        initialized = true;
        listener.onInitSuccess();
    }

    public static boolean isInitialized() { return initialized; }

    public static void setGDPRFlag(Application application, boolean flag) { gdprFlag = flag; }

    public static void setCCPAFlag(Application application, boolean flag) { ccpaFlag = flag; }
}
