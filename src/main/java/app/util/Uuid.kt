/*
 * An immutable 128-bit identifier held as two longs. It orders by unsigned comparison of the high
 * half, then the low half, is equal only when both halves match, and prints in the hyphenated
 * 36-character hex form.
 */
package app.util

import app.hex.HexWriter
import app.text.Strings
import java.io.Serializable

class Uuid(@JvmField val mostSignificantBits: Long, @JvmField val leastSignificantBits: Long) : Comparable<Uuid>,
    Serializable {
    override fun compareTo(other: Uuid): Int {
        if (mostSignificantBits != other.mostSignificantBits) {
            // Unsigned comparison puts values with the top bit set after those without, so
            // 0x8000000000000000 sorts after 0x7FFFFFFFFFFFFFFF.
            return java.lang.Long.compareUnsigned(mostSignificantBits,
                other.mostSignificantBits)
        }
        return java.lang.Long.compareUnsigned(leastSignificantBits, other.leastSignificantBits)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // Xor folds the two halves together, so swapping the halves gives the same hash.
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        // 36 bytes hold 32 hex digits and 4 hyphens.
        val dst = ByteArray(36)
        HexWriter.writeHex(mostSignificantBits, dst, 0, 0, 4)
        // Hyphens at 8, 13, 18 and 23 leave groups of 8, 4, 4, 4 and 12 hex digits, two digits per
        // byte of the half being written.
        dst[8] = '-'.code.toByte()
        HexWriter.writeHex(mostSignificantBits, dst, 9, 4, 6)
        dst[13] = '-'.code.toByte()
        HexWriter.writeHex(mostSignificantBits, dst, 14, 6, 8)
        dst[18] = '-'.code.toByte()
        HexWriter.writeHex(leastSignificantBits, dst, 19, 0, 2)
        dst[23] = '-'.code.toByte()
        HexWriter.writeHex(leastSignificantBits, dst, 24, 2, 8)
        return Strings.fromBytes(dst)
    }

    companion object {
        val NIL: Uuid = Uuid(0L, 0L)
    }
}
