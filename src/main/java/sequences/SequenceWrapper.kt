/*
 * Wraps an untyped source as an Iterable and chooses the kind of iterator from kind on each call.
 */
package sequences

import com.inmobi.media.pq
import cursors.ContainerIterator
import elements.ElementContainer
import traversal.TraversalIterator
import traversal.TraversalSource

class SequenceWrapper(
    val source: Any,
    val kind: Int
) : Iterable<Any?> {
    /**
     * A source that does not match its kind throws ClassCastException here, not when the wrapper
     * is constructed.
     */
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> TraversalIterator(source as TraversalSource)
        1 -> ContainerIterator(source as ElementContainer)
        2 -> (source as Array<*>).iterator()
        else -> DelegatingIterator(((source as pq).c as Array<*>).iterator())
    }
}
