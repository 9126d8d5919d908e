// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zu0 (not available here).
package yads;

public class zu0 {
    public static Object a(String a) {
        return null;
    }
}
