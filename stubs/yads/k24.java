// Stand-in for the Yandex Mobile Ads SDK's internal class yads.k24 (not available here).
package yads;

public class k24 {
    public static void a(k24 owner, zg6 first, vg6 second) {}
}
