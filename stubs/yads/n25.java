// Stand-in for the Yandex Mobile Ads SDK's internal class yads.n25 (not available here).
package yads;

public class n25 {
    public static void a(n25 owner, m4_2 value) {}
    public static void a(n25 owner, kh value) {}
}
