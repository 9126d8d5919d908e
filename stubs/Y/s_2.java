// Stand-in for Compose runtime's ObservedScopeMap under its R8 name (not available here).
package Y;

public class s_2 {
    public static class Changed { public Object[] b = new Object[0]; public long[] a = new long[0]; public void b() {} }

    public Changed g = new Changed();
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> a;
}
