// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cy2 (not available here).
package yads;

public class cy2 {
    public static ws2[] a() { return new ws2[0]; }
}
