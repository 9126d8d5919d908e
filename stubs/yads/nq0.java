// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nq0 (not available here).
package yads;

public class nq0 {
    public static Object j() {
        return null;
    }
}
