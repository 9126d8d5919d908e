// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nr (not available here).
package yads;

import android.animation.ValueAnimator;

public class nr {
    public void a(ValueAnimator animator) {}
}
