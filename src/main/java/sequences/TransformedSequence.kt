/*
 * A lazy map in which each iteration creates a new transforming iterator over this sequence.
 */
package sequences

class TransformedSequence<T, R>(
    val sequence: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = TransformingIterator(this)
}
