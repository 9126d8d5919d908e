// Stand-in for the Yandex Mobile Ads SDK's internal class yads.rd0 (not available here).
package yads;

public class rd0 {
    public static Object a() {
        return null;
    }
}
