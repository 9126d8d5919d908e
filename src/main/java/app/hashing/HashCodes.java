/*
 * One step of a field hash; a null field adds 0. Accumulator 1, factor 31 and a hash of 5 give (1
 * + 5) * 31 = 186.
 */
package app.hashing;

/** Hash step for object fields: adds the field's hash and multiplies by the factor. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
