// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ty0 (not available here).
package yads;

public class ty0 {
    public static void a(vq0 owner, kotlin.jvm.functions.Function1<?, ?> callback, u66 value) {
    }
}
