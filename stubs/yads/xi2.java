// Stand-in for the Yandex Mobile Ads SDK's internal class yads.xi2 (not available here).
package yads;

public class xi2 {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
}
