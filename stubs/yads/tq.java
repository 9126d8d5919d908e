// Stand-in for the Yandex Mobile Ads SDK's internal class yads.tq (not available here).
package yads;

public class tq {
    public static void b(w41 owner, tt target, android.view.View view) {
    }
}
