// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x92 (not available here).
package yads;

public class x92 {
    public static boolean a(long value) { return false; }
    public static boolean b(long value) { return false; }
    public static boolean c(long value) { return false; }
    public static boolean d(long value) { return false; }
    public static boolean e(long value) { return false; }
    public static boolean f(Long value) { return false; }
}
