// Stand-in for the Maticoo SDK's entry class com.maticoo.sdk.core.MaticooAds (not available here).
package com.maticoo.sdk.core;

import android.app.Application;
import android.content.Context;
import com.maticoo.sdk.InitConfiguration;
import com.zmaticoo.sdk.flow.model.ComponentError;

public final class MaticooAds {
    /** Set by a test: the next init, load or show of the stand-in SDK fails with this error. */
    public static ComponentError failNext;
    public static boolean initialized;
    public static Boolean gdprConsent;
    public static Boolean doNotSell;
    public static Integer coppa;

    public static ComponentError takeFailure() {
        ComponentError error = failNext;
        failNext = null;
        return error;
    }

    public static void init(Context context, InitConfiguration config, InitCallback callback) {
        ComponentError error = takeFailure();
        if (error != null) {
            callback.onError(error);
            return;
        }
        initialized = true;
        callback.onSuccess();
    }

    public static void setGDPRConsent(boolean consent) { gdprConsent = consent; }

    public static void setDoNotSell(boolean doNotSell) { MaticooAds.doNotSell = doNotSell; }

    public static void setCoppa(Application application, int coppa) { MaticooAds.coppa = coppa; }
}
