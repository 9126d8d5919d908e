// Stand-in for the Yandex Mobile Ads SDK's internal class yads.c26 (not available here).
package yads;

public class c26 {
    public static void a(vq0 owner, b26 value) {}
}
