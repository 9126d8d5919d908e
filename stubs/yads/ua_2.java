// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ua_2 (not available here).
package yads;

import android.view.View;

public class ua_2 {
    public static void a(ua_2 target, kh0 argument, View view) {
    }
}
