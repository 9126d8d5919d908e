// Stand-in for the Yandex Mobile Ads SDK's internal class yads.s45 (not available here).
package yads;

public class s45 {
    public static Object a() {
        return null;
    }
}
