// Stand-in for the Yandex Mobile Ads SDK's internal class yads.pg3 (not available here).
package yads;

import android.view.MotionEvent;
import android.view.View;

public class pg3 {
    public static boolean a(View view, MotionEvent event) { return false; }
}
