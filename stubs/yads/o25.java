// Stand-in for the Yandex Mobile Ads SDK's internal class yads.o25 (not available here).
package yads;

public class o25 {
    public static void a(o25 owner, j5_2 value) {}
    public static void a(y6_2 value, o25 owner) {}
}
