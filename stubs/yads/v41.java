// Stand-in for the Yandex Mobile Ads SDK's internal class yads.v41 (not available here).
package yads;

public class v41 {
    public static void a(v41 target, android.view.View view, double value) {
    }
}
