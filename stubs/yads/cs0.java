// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cs0 (not available here).
package yads;

public class cs0 {
    public static boolean a(long value) { return false; }
    public static boolean b(long value) { return false; }
}
