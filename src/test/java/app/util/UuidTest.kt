/*
 * Checks Uuid's 8-4-4-4-12 hex text form, and that both comparison and equality use both halves,
 * with comparison treating the halves as unsigned.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UuidTest {
    @Test
    fun formatsAsEightFourFourFourTwelveHex() {
        // The low half has its top bit set, so as a signed Long literal it would be out of range.
        // It is parsed as unsigned instead.
        val uuid = Uuid(0x123e4567e89b12d3L, java.lang.Long.parseUnsignedLong("a456426614174000", 16))
        assertEquals("123e4567-e89b-12d3-a456-426614174000", uuid.toString())
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString())
    }

    @Test
    fun comparesUnsignedAndEqualsByBothHalves() {
        // Read as unsigned, MIN_VALUE is 0x8000000000000000, which is greater than MAX_VALUE,
        // 0x7FFFFFFFFFFFFFFF.
        assertTrue(Uuid(Long.MIN_VALUE, 0) > Uuid(Long.MAX_VALUE, 0))
        // When the high halves are equal, the low halves decide, and -1 (all bits set) is the
        // largest unsigned value.
        assertTrue(Uuid(1, -1) > Uuid(1, 1))
        assertEquals(Uuid(1, 2), Uuid(1, 2))
        assertEquals(Uuid(1, 2).hashCode(), Uuid(1, 2).hashCode())
        assertNotEquals(Uuid(1, 2), Uuid(2, 1))
    }
}
