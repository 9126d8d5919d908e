// Stand-in for the mediation SDK's extras helper in package extras (not available here).
package extras

/** The extras without their null values. */
fun MutableMap<String, Any?>.toExtrasMap(): Map<String, Any> {
    val result = HashMap<String, Any>()
    for ((key, value) in this) if (value != null) result[key] = value
    return result
}
