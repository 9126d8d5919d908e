/*
 * Renders chosen bytes of a long as big-endian lower-case hex ASCII; dst needs two bytes for each
 * written byte, counted from dstOffset.
 */
package app.hex

/** Writes bytes of a long as lower-case hex digits. */
object HexWriter {
    private const val DIGITS = "0123456789abcdef"

    /**
     * Writes bytes [startIndex] until [endIndex] of [value], byte 0 being the most significant,
     * as two hex digits each into [dst] from [dstOffset].
     */
    fun writeHex(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
        var offset = dstOffset
        for (index in startIndex until endIndex) {
            // For 0x0102030405060708, index 0 shifts by 56 and gives 0x01, and index 7 shifts by 0
            // and gives 0x08.
            val byte = (value shr ((7 - index) * 8)).toInt() and 0xFF
            dst[offset++] = DIGITS[byte shr 4].code.toByte()
            dst[offset++] = DIGITS[byte and 0xF].code.toByte()
        }
    }
}
