// Stand-in for the Yandex Mobile Ads SDK's internal class yads.q96 (not available here).
package yads;

public class q96 {
    public static Object a(Object source, int[] values) { return null; }
    public static Object b(Object source, int[] values) { return null; }
}
