/*
 * Colour holders that pack colours into a Long rather than an Int.
 */
package app.graphics

/** A colour given later; 16 means unspecified. */
fun interface ColorSource {
    fun color(): Long
}

/** A packed colour value. */
class ColorValue(@JvmField val value: Long)
