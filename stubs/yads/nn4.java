// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nn4 (not available here).
package yads;

public class nn4 {
    public void a(ln4 value) {}
}
