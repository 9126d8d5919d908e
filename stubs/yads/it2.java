// Stand-in for the Yandex Mobile Ads SDK's internal class yads.it2 (not available here).
package yads;

public class it2 {
    public static Object a(Object source, int[] values) { return null; }
    public static Object b(Object source, int[] values) { return null; }
}
