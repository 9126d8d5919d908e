/*
 * An identity function: invoke returns its argument unchanged, null included.
 */
package app.dispatch2

/** The save side of a saver; kind 4, the default saver's, keeps the value as it is. */
class ValueSaver(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
