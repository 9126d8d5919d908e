// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ex (not available here).
package yads;

public class ex {
    public static void a(hx owner, ex target, Throwable error) {
    }
}
