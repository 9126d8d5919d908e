// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.video.template.style.d_2 (not available here).
package com.zmaticoo.sdk.flow.components.video.template.style;

import android.view.MotionEvent;
import android.view.View;
import com.zmaticoo.sdk.flow.components.video.template.style.model.b_2;

public class d_2 {
    public static boolean a(View view, MotionEvent event) { return false; }
    public static boolean b(View view, MotionEvent event) { return false; }
    public void c(View view, b_2 style) {}
}
