// Stand-in for the Yandex Mobile Ads SDK's internal class yads.pm6 (not available here).
package yads;

public class pm6 {
    public static Object a(pm6 owner) { return null; }
    public static Object b(pm6 owner) { return null; }
}
