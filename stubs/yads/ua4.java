// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ua4 (not available here).
package yads;

public class ua4 {
    public static ws2[] a() { return new ws2[0]; }
}
