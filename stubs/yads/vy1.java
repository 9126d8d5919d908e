// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vy1 (not available here).
package yads;

public class vy1 {
    public static void a(fs2 source, String key, ty1 value) {
    }
}
