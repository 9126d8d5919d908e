// Stand-in for the Yandex Mobile Ads SDK's internal class yads.co1 (not available here).
package yads;

public class co1 {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
