// Stand-in for the AppLovin SDK's internal class com.applovin.impl.sdk.ad.b_2 (not available here).
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.m5_2;

public class b_2 {
    public static Object x(b_2 ad, MotionEvent event, boolean flag, m5_2 value) { return null; }
}
