// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kk5 (not available here).
package yads;

import android.view.View;

public class kk5 {
    public static void a(kk5 owner, View view) {}
}
