// Stand-in for the Yandex Mobile Ads SDK's internal class yads.v0_2 (not available here).
package yads;

import android.view.View;

public class v0_2 {
    public static void a(v0_2 target, nh0 argument, View view) {
    }
}
