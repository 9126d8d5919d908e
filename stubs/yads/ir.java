// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ir (not available here).
package yads;

import android.animation.ValueAnimator;

public class ir {
    public void a(ValueAnimator animator) {}
}
