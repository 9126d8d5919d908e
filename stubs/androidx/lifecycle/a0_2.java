// Stand-in for an R8-named lifecycle helper class (not available here).
package androidx.lifecycle;

public final class a0_2 {
    public static Object h(m0_2 value) { return kotlin.Unit.INSTANCE; }
}
