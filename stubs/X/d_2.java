// Stand-in for an R8-renamed Compose internal built from an empty map (X.d_2; not identifiable from its one use).
package X;

public class d_2 {
    public final java.util.LinkedHashMap<Object, Object> a;

    public d_2(java.util.LinkedHashMap<Object, Object> a) {
        this.a = a;
    }
}
