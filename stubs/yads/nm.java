// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nm (not available here).
package yads;

public class nm {
    public void b(String message) {}
    public void b(vz2 value, oi0 listener) {}
}
