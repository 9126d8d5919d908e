// Stand-in for the Yandex Mobile Ads SDK's internal class yads.o74 (not available here).
package yads;

public class o74 {
    public static Object c() {
        return null;
    }
}
