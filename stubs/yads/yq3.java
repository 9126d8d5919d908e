// Stand-in for the Yandex Mobile Ads SDK's internal class yads.yq3 (not available here).
package yads;

public class yq3 {
    public static boolean a(String value) { return false; }
}
