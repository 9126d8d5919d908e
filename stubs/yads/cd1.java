// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cd1 (not available here).
package yads;

public class cd1 {
    public static boolean a(long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(Long value) { return false; }
}
