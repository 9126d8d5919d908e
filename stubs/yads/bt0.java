// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bt0 (not available here).
package yads;

import android.view.View;

public class bt0 {
    public static void a(as2 target, tt argument, View view) {
    }
}
