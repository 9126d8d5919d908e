// Stand-in for the Yandex Mobile Ads SDK's internal class yads.yt1 (not available here).
package yads;

public final class yt1 {
    public static boolean a(java.util.List<?> list) { return false; }
}
