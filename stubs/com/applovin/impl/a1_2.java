// Stand-in for the AppLovin SDK's internal class com.applovin.impl.a1_2 (not available here).
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public static void b(a1_2 owner, w0_2 ad, Activity activity) {}
}
