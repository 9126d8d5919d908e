// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vq0 (not available here).
package yads;

public class vq0 {
    public static void a(y9.l_2 owner, fs2 source, br0 value) {}
}
