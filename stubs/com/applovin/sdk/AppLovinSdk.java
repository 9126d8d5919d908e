// Stand-in for the AppLovin SDK's class com.applovin.sdk.AppLovinSdk (not available here).
package com.applovin.sdk;

import com.applovin.impl.sdk.q_2;

public class AppLovinSdk {
    /** The SDK's mediation tracker, reached through its core SDK. */
    public final q_2 mediationTracker = new q_2();
}
