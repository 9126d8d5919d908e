/*
 * A single process-wide mutable value, exposed to Java as a plain static field.
 */
package ads

/** The house ad shown before a mod download; an empty URL means none. */
object AdConfig {
    @JvmField
    var adUrl = ""
}
