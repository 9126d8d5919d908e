// Stand-in for the Yandex Mobile Ads SDK's internal class yads.sz4 (not available here).
package yads;

public class sz4 {
    public static Object a() {
        return null;
    }
}
