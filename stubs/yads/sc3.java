// Stand-in for the Yandex Mobile Ads SDK's internal class yads.sc3 (not available here).
package yads;

public class sc3 {
    public static Object a(X9.A_2 a) {
        return null;
    }
}
