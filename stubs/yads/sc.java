// Stand-in for the Yandex Mobile Ads SDK's internal class yads.sc (not available here).
package yads;

public class sc {
    public static Object a() {
        return null;
    }
}
