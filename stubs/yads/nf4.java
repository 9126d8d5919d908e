// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nf4 (not available here).
package yads;

public class nf4 {
    public static void a(nf4 owner, j5_2 value) {}
    public static void a(nf4 owner, me4 value) {}
}
