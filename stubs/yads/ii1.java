// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ii1 (not available here).
package yads;

public class ii1 {
    public static void a(ii1 target, yi1 owner, vi1 value) {
    }
}
