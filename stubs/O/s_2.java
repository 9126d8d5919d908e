// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to O.s_2 (Compose is not in this build).
package O;

public class s_2 {
    public static Object d(String message) {
        throw new IllegalStateException(message);
    }
}
