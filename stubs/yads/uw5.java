// Stand-in for the Yandex Mobile Ads SDK's internal class yads.uw5 (not available here).
package yads;

public class uw5 {
    public static Object j() {
        return null;
    }
}
