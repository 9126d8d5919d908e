// Stand-in for the Yandex Mobile Ads SDK's internal class yads.wa4 (not available here).
package yads;

public class wa4 {
    public static ws2[] d() { return new ws2[0]; }
    public static Object a(c06 value) { return value; }
}
