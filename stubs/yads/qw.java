// Stand-in for the Yandex Mobile Ads SDK's internal class yads.qw (not available here).
package yads;

public class qw {
    public static void a(tw owner, qw target, Throwable error) {
    }
}
