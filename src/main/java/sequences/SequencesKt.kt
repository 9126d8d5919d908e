/*
 * Implements common sequence operations. The lazy ones wrap the receiver in adapter sequences, and
 * the terminal ones consume a single iterator.
 */
package sequences

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    // constrainOnce makes any second iteration fail, because the wrapped iterator can only be
    // walked once.
    return Sequence { this }.constrainOnce()
}

fun <T> Sequence<T>.contains(element: T): Boolean {
    var index = 0
    for (item in this) {
        // The counter only detects the count wrapping negative after Int.MAX_VALUE elements.
        if (index < 0) throwIndexOverflow()
        if (element == item) return true
        index++
    }
    return false
}

fun <T> Sequence<T>.drop(n: Int): Sequence<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    // A count of zero returns the receiver unchanged, and a DropTakeSequence handles the drop
    // itself instead of being wrapped.
    return if (n == 0) this else if (this is DropTakeSequence) this.drop(n) else DropSequence(this, n)
}

fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
    return FilteringSequence(this, true, predicate)
}

fun <T> Sequence<T>.firstOrNull(): T? {
    return iterator().let { if (it.hasNext()) it.next() else null }
}

fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
    // A null seed gives EmptySequence without ever calling nextFunction.
    return if (seed == null) EmptySequence else GeneratorSequence({ seed }, nextFunction)
}

fun <T> Sequence<T>.joinToString(separator: CharSequence, transform: ((T) -> CharSequence)? = null): String {
    val buffer = StringBuilder()
    var count = 0
    for (element in this) {
        // A separator goes before every element after the first, so a, b, c becomes a, sep, b,
        // sep, c.
        if (++count > 1) buffer.append(separator)
        buffer.appendElement(element, transform)
    }
    return buffer.toString()
}

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return TransformedSequence(this, transform)
}

fun <T, R : Any> Sequence<T>.mapNotNull(transform: (T) -> R?): Sequence<R> {
    // drops the null results of the transform
    return FilteringSequence(TransformedSequence(this, transform), false, { it == null }) as Sequence<R>
}

fun <T> Sequence<T>.take(n: Int): Sequence<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    return when {
        // A count of zero returns EmptySequence without touching the receiver.
        n == 0 -> EmptySequence
        this is DropTakeSequence -> this.take(n)
        else -> TakeSequence(this, n)
    }
}

fun <T> Sequence<T>.toList(): List<T> {
    // Empty and single-element inputs produce the compact empty or one-item lists, and longer
    // inputs are copied into an ArrayList.
    return iterator().let { if (!it.hasNext()) emptyList() else { val single = it.next(); if (!it.hasNext()) listOf(single) else ArrayList<T>().apply { add(single); while (it.hasNext()) add(it.next()) } } }
}

fun <T> Sequence<T>.toSet(): Set<T> {
    // Follows the same steps as toList, and LinkedHashSet keeps first-seen order while dropping
    // duplicates.
    return iterator().let { if (!it.hasNext()) emptySet() else { val single = it.next(); if (!it.hasNext()) setOf(single) else LinkedHashSet<T>().apply { add(single); while (it.hasNext()) add(it.next()) } } }
}
