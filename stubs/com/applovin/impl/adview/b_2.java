// Stand-in for the AppLovin SDK's internal class com.applovin.impl.adview.b_2 (not available here).
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b_2 {
    public static boolean c(View view, MotionEvent event) { return false; }
}
