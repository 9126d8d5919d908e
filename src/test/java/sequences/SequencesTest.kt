/*
 * Checks sequence operations against fixed inputs: running fold, shuffling, filter and map, drop
 * and take with their shortcut results, generated and once-only sequences, and SequenceWrapper
 * choosing how to iterate from the kind code it is given. Most tests build their own input;
 * oneToFive is shared and is iterated several times within one test.
 */
package sequences

import com.inmobi.media.pq
import elements.ElementContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import traversal.TraversalSource

/** Under Robolectric: shuffled()'s default Random reads android.os.Build, which a plain JVM cannot initialize. */
@RunWith(RobolectricTestRunner::class)
class SequencesTest {
    /**
     * Several assertions in one test each iterate this value again, so it must allow repeated
     * iteration, unlike the iterator-backed sequence in generatedAndOnceOnlySequences.
     */
    private val oneToFive = sequenceOf(1, 2, 3, 4, 5)

    @Test
    fun runningFoldYieldsTheInitialValueThenEachStep() {
        // The initial 0 comes first, then each running sum: 0+1=1, 1+2=3, 3+3=6, so three inputs
        // give four outputs.
        assertEquals(listOf(0, 1, 3, 6), sequenceOf(1, 2, 3).runningFold(0) { acc, x -> acc + x }.toList())
    }

    @Test
    fun shuffledKeepsEveryElementOnce() {
        val shuffled = oneToFive.shuffled().toList()
        // The order is random, so only the sorted result is compared; that still catches a lost or
        // duplicated element.
        assertEquals(listOf(1, 2, 3, 4, 5), shuffled.sorted())
    }

    @Test
    fun transformsFilterAndMap() {
        assertEquals(listOf(2, 4), oneToFive.filter { it % 2 == 0 }.toList())
        // Even numbers map to null and are dropped, so only the odd ones remain, as strings.
        assertEquals(listOf("1", "3", "5"), oneToFive.mapNotNull { if (it % 2 == 1) "$it" else null }.toList())
        assertEquals("2-4-6", sequenceOf(1, 2, 3).map { it * 2 }.joinToString("-"))
        // Duplicates collapse: 1, 2, 1 gives the set {1, 2}.
        assertEquals(setOf(1, 2), sequenceOf(1, 2, 1).toSet())
        assertTrue(oneToFive.contains(4))
        assertFalse(oneToFive.contains(9))
    }

    @Test
    fun dropAndTakeCombine() {
        // drop(1) leaves 2..5, and take(2) then keeps 2 and 3.
        assertEquals(listOf(2, 3), oneToFive.drop(1).take(2).toList())
        // take(4) gives 1..4; dropping 1 and then 2 more leaves only 4, so chained drops add up.
        assertEquals(listOf(4), oneToFive.take(4).drop(1).drop(2).toList())
        // take(0) must return the shared EmptySequence instance itself, and drop(0) the receiver
        // itself, not new sequences.
        assertSame(EmptySequence, oneToFive.take(0))
        assertSame(oneToFive, oneToFive.drop(0))
        assertThrows(IllegalArgumentException::class.java) { oneToFive.take(-1) }
    }

    @Test
    fun generatedAndOnceOnlySequences() {
        // Doubling runs 1, 2, 4; since 4 is not below 4, the step returns null and the sequence
        // ends there.
        assertEquals(listOf(1, 2, 4), generateSequence(1) { if (it < 4) it * 2 else null }.toList())
        // A null seed gives an empty sequence without ever calling the step, which would fail the
        // test through error().
        assertNull(generateSequence<Int>(null) { error("not called") }.firstOrNull())
        // Backed by one iterator, so it can be iterated only once; asking for a second iterator
        // throws, even though only the first element was read.
        val once = listOf(7, 8).iterator().asSequence()
        assertEquals(7, once.firstOrNull())
        assertThrows(IllegalStateException::class.java) { once.iterator() }
    }

    @Test
    fun wrapperPicksTheIteratorByKind() {
        // Starts at 1 and adds 1 while the node is below 3, so the walk yields 1, 2, 3 and then
        // null ends it.
        val chain = object : TraversalSource {
            override fun first(): Any? = 1
            override fun next(node: Any): Any? = (node as Int).takeIf { it < 3 }?.plus(1)
        }
        val container = object : ElementContainer {
            override val size = 2
            override fun elementAt(index: Int): Any? = "e$index"
        }
        // Kind 0 walks first/next, kind 1 reads elementAt from 0 up to size, and kind 2 reads the
        // array.
        assertEquals(listOf(1, 2, 3), SequenceWrapper(chain, 0).toList())
        assertEquals(listOf("e0", "e1"), SequenceWrapper(container, 1).toList())
        assertEquals(listOf("a"), SequenceWrapper(arrayOf("a"), 2).toList())
        // With kind 9 the pq value is iterated and its null element is kept, not skipped.
        assertEquals(listOf("b", null), SequenceWrapper(pq(arrayOf("b", null)), 9).toList())
        // Building and iterating a String with kind 9 must fail with ClassCastException.
        assertThrows(ClassCastException::class.java) { SequenceWrapper("x", 9).iterator() }
        assertEquals(listOf(5), IterableIteratorRef(listOf(5)).asSequence().toList())
    }
}
