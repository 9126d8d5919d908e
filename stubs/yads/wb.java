// Stand-in for the Yandex Mobile Ads SDK's internal class yads.wb (not available here).
package yads;

public class wb {
    public static ws2[] a() { return new ws2[0]; }
}
