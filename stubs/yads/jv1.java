// Stand-in for the Yandex Mobile Ads SDK's internal class yads.jv1 (not available here).
package yads;

public class jv1 {
    public static void a(kotlin.jvm.functions.Function1<?, ?> callback, iu3 owner, hd3 value) {
    }
}
