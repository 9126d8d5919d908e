// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to T1.a_2 (Compose is not in this build).
package T1;

public class a_2 {
    public static Object a;
}
