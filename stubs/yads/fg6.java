// Stand-in for the Yandex Mobile Ads SDK's internal class yads.fg6 (not available here).
package yads;

import android.view.View;
import android.view.ViewGroup;

public class fg6 {
    public static void a(ViewGroup parent, View child) {}
}
