// Stand-in for Compose ui-geometry's Size (two floats packed in a long) under its R8 name (not available here).
package g0;

public final class e_2 {
    public final long a;

    public e_2(long a) { this.a = a; }

    /** Whether the packed size has no area. */
    public static boolean e(long size) {
        return Float.intBitsToFloat((int) (size >>> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }
}
