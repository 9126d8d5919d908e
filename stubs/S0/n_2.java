// Stand-in for Compose ui-unit's TextUnit operations on its packed long, under the R8 name S0.n_2 (not available here).
package S0;

/** Text units packed in a long: the unit type in the high 32 bits, the float value's bits in the low 32. */
public final class n_2 {
    /** Unspecified: unit type 0, value NaN. */
    public static final long c = 0x7FC00000L;

    private n_2() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String d(long packed) {
        long unitType = packed & 0xFF00000000L;
        if (unitType == 1L << 32) {
            return c(packed) + ".sp";
        }
        if (unitType == 2L << 32) {
            return c(packed) + ".em";
        }
        return "Unspecified";
    }
}
