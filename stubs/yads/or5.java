// Stand-in for the Yandex Mobile Ads SDK's internal class yads.or5 (not available here).
package yads;

public class or5 {
    public static Object a(String key, k45 value) { return null; }
}
