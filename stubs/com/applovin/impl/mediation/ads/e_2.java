// Stand-in for the AppLovin SDK's internal class com.applovin.impl.mediation.ads.e_2 (not available here).
package com.applovin.impl.mediation.ads;

import android.util.Log;

public class e_2 {
    public static void u(String message, Throwable error, Object tag, int level) { Log.println(level, "AppLovinSdk", message + Log.getStackTraceString(error)); }
}
