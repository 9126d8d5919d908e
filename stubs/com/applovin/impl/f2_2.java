// Stand-in for the AppLovin SDK's internal class com.applovin.impl.f2_2 (not available here).
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class f2_2 {
    public static boolean I(View view, MotionEvent event) { return false; }
}
