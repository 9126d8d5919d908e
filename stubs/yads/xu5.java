// Stand-in for the Yandex Mobile Ads SDK's internal class yads.xu5 (not available here).
package yads;

public class xu5 {
    public static int h() { return 0; }
}
