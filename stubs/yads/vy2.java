// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vy2 (not available here).
package yads;

public class vy2 {
    public static Object a(vy2 value) { return null; }
}
