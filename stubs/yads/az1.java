// Stand-in for the Yandex Mobile Ads SDK's internal class yads.az1 (not available here).
package yads;

public class az1 {
    public static boolean a(long value) { return false; }
}
