/*
 * Holds an ad slot's width, height and layout mode, converts the height to pixels, and matches the
 * slot against three standard sizes. Equality and hashing use only width and height, so two sizes
 * that differ only in mode are equal.
 */
package ads

import android.content.Context

class AdSize @JvmOverloads constructor(val width: Int, val height: Int, val mode: Int = MODE_DEFAULT) {

    fun getHeightInPixels(context: Context): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 50 at density
        // 2.625 gives 131.25 + 0.5 = 131.75, which becomes 131.
        return (height * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    // Returns the first standard size that fits inside this one, or null.
    fun findFittingSize(): AdSize? {
        // The sizes are listed from largest area to smallest, so a 728x90 slot fails
        // MEDIUM_RECTANGLE on height and returns LEADERBOARD.
        val standardSizes = arrayOf(MEDIUM_RECTANGLE, LEADERBOARD, BANNER)
        for (size in standardSizes) {
            if (this.width >= size.width && this.height >= size.height) {
                return size
            }
        }
        return null
    }

    fun isFluid(): Boolean = mode == MODE_FLUID
    fun isAdaptive(): Boolean = mode == MODE_ADAPTIVE

    override fun equals(other: Any?): Boolean {
        if (other is AdSize) {
            return other.width == this.width && other.height == this.height
        }
        return false
    }

    override fun hashCode(): Int {
        // BANNER hashes to 320 * 31 + 50 = 9970.
        return width * 31 + height
    }

    override fun toString(): String {
        return "($width, $height)"
    }

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_ADAPTIVE = 2
        const val MODE_FLUID = 3

        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val LEADERBOARD = AdSize(728, 90)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
