/*
 * Lazy sequence building blocks whose iterators pull from the source only when asked, restarting
 * from the source on every iterator() call. Drop, take and slice wrappers fold a further drop or
 * take into one object when the combined index fits in an Int, so a chain of calls stays one
 * wrapper deep. A filter keeps elements by a predicate's answer, a generator follows values until
 * null, and a helper appends elements to a StringBuilder.
 */
package sequences

/** A sequence that applies drop and take itself instead of being wrapped again. */
interface DropTakeSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
    fun take(n: Int): Sequence<T>
}

/** The sequence with no elements. */
object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    override fun drop(n: Int) = EmptySequence
    override fun take(n: Int) = EmptySequence
}

/** The elements of [sequence] after the first [count]. */
class DropSequence<T>(val sequence: Sequence<T>, val count: Int) : DropTakeSequence<T> {
    /**
     * Consecutive drops add up: DropSequence(s, 3).drop(2) becomes DropSequence(s, 5). If count +
     * n overflows Int and turns negative, this is wrapped instead.
     */
    override fun drop(n: Int): Sequence<T> = (count + n).let { if (it < 0) DropSequence(this, n) else DropSequence(sequence, it) }
    /**
     * A take after a drop is a slice: DropSequence(s, 3).take(2) becomes SubSequence(s, 3, 5),
     * positions 3 and 4; on overflow it falls back to wrapping.
     */
    override fun take(n: Int): Sequence<T> = (count + n).let { if (it < 0) TakeSequence(this, n) else SubSequence(sequence, count, it) }
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count
        // Skipping is deferred to the first hasNext or next and effectively runs once, since left
        // stays 0 afterwards; a source shorter than count simply ends empty.
        fun skip() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }
        override fun next(): T = skip().let { iterator.next() }
        override fun hasNext(): Boolean = skip().let { iterator.hasNext() }
    }
}

/** At most the first [count] elements of [sequence]. */
class TakeSequence<T>(val sequence: Sequence<T>, val count: Int) : DropTakeSequence<T> {
    /**
     * Dropping at least count leaves nothing; otherwise TakeSequence(s, 5).drop(2) becomes
     * SubSequence(s, 2, 5), positions 2 to 4.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= count) EmptySequence else SubSequence(sequence, n, count)
    /**
     * A take no smaller than count changes nothing; a smaller one replaces the limit.
     */
    override fun take(n: Int): Sequence<T> = if (n >= count) this else TakeSequence(sequence, n)
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()
        override fun next(): T {
            if (left == 0) throw NoSuchElementException()
            left--
            return iterator.next()
        }
        // left is tested first, and next throws once it reaches 0, so after count elements the
        // source is never read again.
        override fun hasNext(): Boolean = left > 0 && iterator.hasNext()
    }
}

/** The elements of [sequence] at positions [startIndex] until [endIndex]. */
class SubSequence<T>(val sequence: Sequence<T>, val startIndex: Int, val endIndex: Int) : DropTakeSequence<T> {
    /**
     * The slice length is endIndex - startIndex; SubSequence(s, 2, 6).drop(1) gives SubSequence(s,
     * 3, 6), and dropping 4 or more gives EmptySequence.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= endIndex - startIndex) EmptySequence else SubSequence(sequence, startIndex + n, endIndex)
    /**
     * SubSequence(s, 2, 6).take(2) gives SubSequence(s, 2, 4); a take of 4 or more returns this
     * unchanged.
     */
    override fun take(n: Int): Sequence<T> = if (n >= endIndex - startIndex) this else SubSequence(sequence, startIndex, startIndex + n)
    /**
     * Iterates as a drop of startIndex followed by a take of the length; a start past the end
     * gives a negative length, and that take yields nothing.
     */
    override fun iterator(): Iterator<T> = TakeSequence(DropSequence(sequence, startIndex), endIndex - startIndex).iterator()
}

/** The elements of [sequence] for which [predicate] returns [sendWhen]. */
class FilteringSequence<T>(val sequence: Sequence<T>, val sendWhen: Boolean, val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState = -1 // -1 unknown, 0 done, 1 has next
        var nextItem: T? = null
        // Pulls source elements until one whose predicate result equals sendWhen, so false keeps
        // the rejected ones: over 1, 2, 3, 4 with an even test, true gives 2, 4 and false gives 1,
        // 3. Exhausting the source sets state 0, which nothing resets.
        fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }
        override fun next(): T {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            // Presence is tracked by nextState, not by nextItem being null, because T may be
            // nullable and null can be a real element; hence the unchecked cast.
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // Clearing the slot drops the reference, and resetting to -1 makes the next call
            // search again.
            nextItem = null
            nextState = -1
            return result
        }
        override fun hasNext(): Boolean {
            // hasNext keeps the element it found, so calling it repeatedly consumes nothing.
            if (nextState == -1) calcNext()
            return nextState == 1
        }
    }
}

/** The initial value, then each next value computed from the previous one, until null. */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState = -2 // -2 first, -1 unknown, 0 done, 1 has next
        fun calcNext() {
            // The first computation calls getInitialValue; later ones pass the last returned value
            // to getNextValue, which is non-null because state -1 is set only after returning a
            // non-null item.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            // Null ends the sequence for good, and neither function is called again; with initial
            // 1 and next { if (it < 3) it + 1 else null } the values are 1, 2, 3.
            nextState = if (nextItem == null) 0 else 1
        }
        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            nextState = -1
            return nextItem!!
        }
        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}

/** Iterates the source of [sequence], giving each element through its transformer. */
class TransformingIterator<T, R>(val sequence: TransformedSequence<T, R>) : Iterator<R> {
    val iterator = sequence.sequence.iterator()
    /**
     * The transformer runs once per next and never in hasNext, so an element is transformed only
     * when it is taken.
     */
    override fun next(): R = sequence.transformer(iterator.next())
    override fun hasNext(): Boolean = iterator.hasNext()
}

/** Passes every call to [iterator]. */
class DelegatingIterator(val iterator: Iterator<Any?>) : Iterator<Any?> {
    override fun next(): Any? = iterator.next()
    override fun hasNext(): Boolean = iterator.hasNext()
}

/**
 * Throws ArithmeticException; its Nothing type lets a call stand where a value is expected.
 */
fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // Branch order decides: a given transform wins; otherwise null also matches CharSequence? and
    // appends the text null; a Char is appended as the character, not its code; anything else uses
    // toString, so 5 appends 5.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
