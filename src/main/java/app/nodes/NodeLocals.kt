/*
 * Looks up a keyed value on a node; a non-owner and a missing key both give null.
 */
package app.nodes

/** Values a UI node reads by key, given by its ancestors. */
object NodeLocals {
    fun currentValueOf(node: Any?, local: Any?): Any? = (node as? LocalsOwner)?.locals?.get(local)
}

/** A node that carries its locals. */
interface LocalsOwner {
    val locals: Map<Any?, Any?>
}
