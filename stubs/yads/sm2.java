// Stand-in for the Yandex Mobile Ads SDK's internal class yads.sm2 (not available here).
package yads;

import android.view.ViewGroup;

public class sm2 extends og6 {
    public sm2(ViewGroup parent, z83 first, y83 second) {}
}
