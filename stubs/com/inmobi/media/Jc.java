// Stand-in for the InMobi SDK's internal class com.inmobi.media.Jc (not available here).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class Jc {
    public static boolean a(View view, MotionEvent event) { return false; }
}
