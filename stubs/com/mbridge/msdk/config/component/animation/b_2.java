// Stand-in for the Mintegral SDK's internal class com.mbridge.msdk.config.component.animation.b_2 (not available here).
package com.mbridge.msdk.config.component.animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class b_2 {
    public static void b(GradientDrawable drawable, ValueAnimator animator) {}
    public static void c(View view, ValueAnimator animator) {}
    public static void d(ImageView view, ValueAnimator animator) {}
    public static void e(TextView view, ValueAnimator animator) {}
}
