/*
 * Yields the initial value and then each partial fold, so starting from 0, [1,2] with + gives 0,
 * 1, 3.
 */
package sequences

fun <T, R> Sequence<T>.runningFold(initial: R, operation: (R, T) -> R): Sequence<R> = sequence {
    var accumulator = initial
    yield(accumulator)
    for (elem in this@runningFold) {
        accumulator = operation(accumulator, elem)
        yield(accumulator)
    }
}
