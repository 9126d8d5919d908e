// Stand-in for the Yandex Mobile Ads SDK's internal class yads.w66 (not available here).
package yads;

public class w66 {
    public static void a(w66 target, e76 owner, String value) {
    }
}
