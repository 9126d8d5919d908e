// Stand-in for the Yandex Mobile Ads SDK's internal class yads.q14 (not available here).
package yads;

public class q14 {
    public void a(cs event, kx5 source) {}
}
