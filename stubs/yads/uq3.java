// Stand-in for the Yandex Mobile Ads SDK's internal class yads.uq3 (not available here).
package yads;

public class uq3 {
    public static boolean a(Object value) { return false; }
}
