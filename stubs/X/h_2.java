// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to X.h_2 (Compose is not in this build).
package X;

public class h_2 {
    public static Object a;
}
