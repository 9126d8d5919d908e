// Stand-in for the Yandex Mobile Ads SDK's internal class yads.z25 (not available here).
package yads;

public final class z25 {
    public static ws2[] a() { return new ws2[0]; }
}
