// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zg1 (not available here).
package yads;

public final class zg1 {
    public static boolean a(double value) { return false; }
    public static boolean a(long value) { return false; }
    public static boolean a(java.util.List<?> list) { return false; }
    public static boolean b(long value) { return false; }
    public static boolean c(long value) { return false; }
    public static boolean d(long value) { return false; }
    public static boolean e(long value) { return false; }
    public static boolean f(long value) { return false; }
}
