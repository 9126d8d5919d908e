// Stand-in for the mediation SDK's error type ads.AdError (not available here).
package ads

open class AdError(@JvmField val code: Int, @JvmField val message: String?) {
    constructor(message: String) : this(0, message)

    fun toException(): Exception = Exception(toString())

    override fun toString(): String = message ?: "Error code $code"
}
