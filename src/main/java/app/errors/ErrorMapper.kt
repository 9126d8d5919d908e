/*
 * Formats as code, colon, message: code 3 with a null message gives 3: null.
 */
package app.errors

/** Turns an SDK error code and message into the mediation's error. */
object ErrorMapper {
    fun fromCode(code: Int, message: String?): Exception = Exception("$code: $message")
}
