// Stand-in for the Yandex Mobile Ads SDK's internal class yads.xe1 (not available here).
package yads;

public class xe1 {
    public static boolean a(String value) { return false; }
    public static boolean b(String value) { return false; }
}
