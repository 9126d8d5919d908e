// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zm (not available here).
package yads;

public class zm {
    public static Object a(zm value) { return null; }
}
