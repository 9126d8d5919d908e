// Stand-in for the Yandex Mobile Ads SDK's internal class yads.z71 (not available here).
package yads;

public final class z71 {
    public static boolean a(long value) { return false; }
    public static boolean b(long value) { return false; }
}
