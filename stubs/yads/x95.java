// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x95 (not available here).
package yads;

public final class x95 {
    public static Object a(b3_2 value) { return null; }
    public static Object a(l15 value) { return null; }
}
