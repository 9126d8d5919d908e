// Stand-in for Compose runtime's composeRuntimeError (androidx.compose.runtime.ComposerKt) under its R8 name O.s_2; the real one is Kotlin-internal, so Kotlin callers can't use it.
package O;

public class s_2 {
    public static Object d(String message) {
        throw new IllegalStateException(message);
    }
}
