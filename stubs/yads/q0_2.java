// Stand-in for the Yandex Mobile Ads SDK's internal class yads.q0_2 (not available here).
package yads;

public class q0_2 {
    public static void a(q0_2 owner) {}
}
