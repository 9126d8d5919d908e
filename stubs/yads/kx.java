// Stand-in for the Yandex Mobile Ads SDK's internal class yads.kx (not available here).
package yads;

public class kx {
    public static void a(ox owner, kx target, Throwable error) {
    }
}
