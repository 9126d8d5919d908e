// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ks (not available here).
package yads;

public class ks {
    public static void a(ks owner, n8 first, co6 second) {}
}
