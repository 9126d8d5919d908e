// Stand-in for the R8-outlined string helper builders.PairBuilder (not available here).
package builders

object PairBuilder {
    @JvmStatic
    fun start(a: Int, b: Int, prefix: String, separator: String, after: String): StringBuilder =
        StringBuilder(prefix).append(a).append(separator).append(b).append(after)
}
