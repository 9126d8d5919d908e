// Stand-in for Compose's precondition helper under its R8 name M0.a_2 (not available here).
package M0;

/** Precondition failures of the text code. */
public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
