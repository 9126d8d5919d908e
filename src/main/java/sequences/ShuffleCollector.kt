/*
 * Buffers the whole sequence, then at each step yields a random buffered element and moves the
 * last buffered item into its slot.
 */
package sequences

import kotlin.random.Random

fun <T> Sequence<T>.shuffled(): Sequence<T> = sequence {
    val buffer: MutableList<T> = ArrayList()
    for (item in this@shuffled) buffer.add(item)
    while (buffer.isNotEmpty()) {
        val idx = Random.nextInt(buffer.size)
        val value = buffer.removeLast()
        if (idx < buffer.size) yield(buffer.set(idx, value)) else yield(value)
    }
}
