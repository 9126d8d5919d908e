// Stand-in for the Yandex Mobile Ads SDK's internal class yads.e91 (not available here).
package yads;

public class e91 {
    public static boolean a(double value) { return false; }
    public static boolean a(long value) { return false; }
    public static boolean b(long value) { return false; }
    public static boolean c(long value) { return false; }
    public static boolean d(long value) { return false; }
}
