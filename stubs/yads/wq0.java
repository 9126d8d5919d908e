// Stand-in for the Yandex Mobile Ads SDK's internal class yads.wq0 (not available here).
package yads;

public class wq0 {
    public static Object d() {
        return null;
    }
    public static Object a() {
        return null;
    }
}
