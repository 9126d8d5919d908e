// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zq5 (not available here).
package yads;

public class zq5 {
    public static Object b(java.util.List<?> a) {
        return null;
    }
}
