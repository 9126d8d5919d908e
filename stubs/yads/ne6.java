// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ne6 (not available here).
package yads;

public class ne6 {
    public void a(ye6 value) {}
    public void a(Exception error) {}
    public void b(String message) {}
    public void b(vz2 value, oi0 listener) {}
}
