// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to Z.c_2 (Compose is not in this build).
package Z;

public class c_2 {
    public static Object a;
}
