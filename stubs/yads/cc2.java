// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cc2 (not available here).
package yads;

public class cc2 {
    public static boolean a(long value) { return false; }
}
