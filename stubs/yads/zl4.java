// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zl4 (not available here).
package yads;

public class zl4 {
    public static Object a(v14 a) {
        return null;
    }
}
