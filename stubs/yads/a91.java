// Stand-in for the Yandex Mobile Ads SDK's internal class yads.a91 (not available here).
package yads;

public class a91 {
    public static void a(jj2 target, android.util.DisplayMetrics metrics, long value) {
    }
}
