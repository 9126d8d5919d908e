// Stand-in for the Yandex Mobile Ads SDK's internal class yads.d51 (not available here).
package yads;

public class d51 {
    public static boolean a(Long value) { return false; }
}
