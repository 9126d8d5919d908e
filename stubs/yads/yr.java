// Stand-in for the Yandex Mobile Ads SDK's internal class yads.yr (not available here).
package yads;

public class yr {
    public static void a(yr owner, n8 first, ln6 second) {}
}
