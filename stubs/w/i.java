// Stand-in for the R8-outlined hash step that Compose's value classes share, w.i (not available here).
package w;

/** Hash step shared by the value classes: adds an int field and multiplies by the factor. */
public final class i {
    private i() {
    }

    public static int b(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
