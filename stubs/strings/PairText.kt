// Stand-in for the R8-outlined string helper strings.PairText (not available here).
package strings

object PairText {
    @JvmStatic
    fun format(a: Int, b: Int, prefix: String, separator: String, suffix: String): String =
        prefix + a + separator + b + suffix
}
