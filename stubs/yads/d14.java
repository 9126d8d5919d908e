// Stand-in for the Yandex Mobile Ads SDK's internal class yads.d14 (not available here).
package yads;

public class d14 {
    public void a(ke3 request, h14 listener) {}
}
