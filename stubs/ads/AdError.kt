// Stand-in for the mediation SDK's error type ads.AdError (not available here); LoadFailure is the same type.
package ads

open class AdError(@JvmField val code: Int, @JvmField val message: String?) {
    constructor(message: String) : this(0, message)

    fun toException(): Exception = Exception(toString())

    override fun toString(): String = message ?: "Error code $code"

    companion object {
        @JvmField
        val NOT_READY = AdError(1001, "Ad not ready")
    }
}

typealias LoadFailure = AdError
