package app.text

/** String helpers. */
object Strings {
    /** Decodes ASCII bytes to a string. */
    fun fromBytes(bytes: ByteArray): String = String(bytes, Charsets.US_ASCII)
}
