// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to X.d_2 (Compose is not in this build).
package X;

public class d_2 {
    public final java.util.LinkedHashMap<Object, Object> a;

    public d_2(java.util.LinkedHashMap<Object, Object> a) {
        this.a = a;
    }
}
