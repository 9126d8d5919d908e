// Stand-in for the Yandex Mobile Ads SDK's internal class yads.qz4 (not available here).
package yads;

public class qz4 {
    public static Object a() {
        return null;
    }
}
