// Stand-in for the Yandex Mobile Ads SDK's internal class yads.uh (not available here).
package yads;

import android.app.ApplicationExitInfo;

public class uh {
    public static Object a(ApplicationExitInfo info) { return null; }
    public static Object a(long timestamp, ApplicationExitInfo info) { return null; }
    public static Object b(long timestamp, ApplicationExitInfo info) { return null; }
}
