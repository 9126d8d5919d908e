// Stand-in for the Yandex Mobile Ads SDK's internal class yads.g76 (not available here).
package yads;

public class g76 {
    public static void a(g76 target, String value, u66 result) {
    }
}
