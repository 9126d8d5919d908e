/*
 * A reusable function object that returns the iterator of any iterable.
 */
package sequences

object IterableIteratorRef : (Iterable<Any?>) -> Iterator<Any?> {
    override fun invoke(iterable: Iterable<Any?>): Iterator<Any?> = iterable.iterator()
}
