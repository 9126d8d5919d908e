// Stand-in for the Yandex Mobile Ads SDK's internal class yads.j36 (not available here).
package yads;

public class j36 {
    public static void a(kotlin.jvm.internal.Ref.ObjectRef<?> ref, i36 owner, u66 value) {
    }
}
