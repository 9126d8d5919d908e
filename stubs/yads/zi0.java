// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zi0 (not available here).
package yads;

public class zi0 {
    public static Object a(zi0 value) { return null; }
}
