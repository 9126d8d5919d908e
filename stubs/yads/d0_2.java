// Stand-in for the Yandex Mobile Ads SDK's internal class yads.d0_2 (not available here).
package yads;

public class d0_2 {
    public static ws2[] a() { return new ws2[0]; }
}
