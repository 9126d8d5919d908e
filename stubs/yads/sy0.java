// Stand-in for the Yandex Mobile Ads SDK's internal class yads.sy0 (not available here).
package yads;

public class sy0 {
    public static void a(Integer index, Object value, java.util.List<?> items) {
    }
}
