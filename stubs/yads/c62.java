// Stand-in for the Yandex Mobile Ads SDK's internal class yads.c62 (not available here).
package yads;

public class c62 {
    public static void a(c62 target, m62 value, long time) {
    }
}
