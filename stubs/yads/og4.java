// Stand-in for the Yandex Mobile Ads SDK's internal class yads.og4 (not available here).
package yads;

public class og4 {
    public static void a(og4 owner, m4_2 value) {}
    public static void a(og4 owner, ni4 value) {}
}
