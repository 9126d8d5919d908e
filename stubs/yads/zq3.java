// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zq3 (not available here).
package yads;

public class zq3 {
    public static Object a(ads.AdPayload a) {
        return null;
    }
}
