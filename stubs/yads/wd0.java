// Stand-in for the Yandex Mobile Ads SDK's internal class yads.wd0 (not available here).
package yads;

public class wd0 {
    public static Object a() {
        return null;
    }
    public static Object b() {
        return null;
    }
}
