// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bv3 (not available here).
package yads;

public class bv3 {
    public static void a(android.content.Context context, String key, String value) {
    }
}
