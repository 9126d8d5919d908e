// Stand-in for the Yandex Mobile Ads SDK's internal class yads.b02 (not available here).
package yads;

public class b02 {
    public static boolean a(double value) { return false; }
    public static boolean a(long value) { return false; }
}
