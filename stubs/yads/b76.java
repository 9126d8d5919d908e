// Stand-in for the Yandex Mobile Ads SDK's internal class yads.b76 (not available here).
package yads;

public class b76 {
    public static void a(b76 target, kotlin.jvm.functions.Function1<?, ?> callback, u66 value) {
    }
}
