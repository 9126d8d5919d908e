// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kh (not available here).
package yads;

import android.app.Activity;

public class kh {
    public static void a(kh owner, Activity activity) {}
}
