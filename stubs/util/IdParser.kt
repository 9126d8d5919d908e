// Stand-in for the mediation SDK's unit-id parser util.IdParser (not available here).
package util

object IdParser {
    /** A numeric id, or null when the id is not one. */
    @JvmStatic
    fun parseOrNull(id: String?): Long? = id?.trim()?.toLongOrNull()
}
