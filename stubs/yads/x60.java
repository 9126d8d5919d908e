// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x60 (not available here).
package yads;

public class x60 {
    public static Object a(x60 value) { return null; }
}
