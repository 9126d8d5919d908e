// Stand-in for the Yandex Mobile Ads SDK's internal class yads.eq2 (not available here).
package yads;

public class eq2 {
    public void a(iq2 value) {}
}
