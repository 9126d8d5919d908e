// Stand-in for the Yandex Mobile Ads SDK's internal class yads.hk1 (not available here).
package yads;

public class hk1 {
    public static void a(hk1 target, kotlin.jvm.functions.Function1<?, ?> callback, android.text.Editable text) {
    }
}
