// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vp (not available here).
package yads;

public class vp {
    public static void a(vp owner, n8 first, om6 second) {}
}
