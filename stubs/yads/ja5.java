// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ja5 (not available here).
package yads;

import android.app.Activity;

public class ja5 {
    public static void a(ja5 owner, Activity activity) {}
}
