// Stand-in for the Yandex Mobile Ads SDK's internal class yads.k14 (not available here).
package yads;

public class k14 {
    public void a(l14 request, r04 listener) {}
}
