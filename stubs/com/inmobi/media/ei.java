// Stand-in for the InMobi SDK's internal class com.inmobi.media.ei (not available here).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class ei {
    public static boolean a(View view, MotionEvent event) { return false; }
}
