// Stand-in for the Yandex Mobile Ads SDK's internal class yads.np3 (not available here).
package yads;

import android.app.Activity;

public class np3 {
    public static void a(np3 owner, Activity activity) {}
}
