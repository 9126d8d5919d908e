/*
 * Checks that CloseableRegistry closes each registered item a single time even when close is
 * called twice, and that it cancels a Job registered through ScopeCloser. It also checks that an
 * item added after closing is closed at once, and that closeQuietly ignores null but rethrows a
 * failure as a RuntimeException whose cause is the original exception.
 */
package coroutines

import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CloseableRegistryTest {
    @Test
    fun closingClosesEachItemOnceAndCancelsTheScope() {
        val registry = CloseableRegistry()
        val job = Job()
        val closed = mutableListOf<String>()
        registry.addCloseable(ScopeCloser(job))
        registry.addCloseable(AutoCloseable { closed += "a" })
        registry.close()
        // The second close must not run the "a" closer again, so the list still holds one entry
        // afterwards.
        registry.close()
        assertTrue(job.isCancelled)
        assertEquals(listOf("a"), closed)

        // Registering after close runs the closer immediately instead of keeping it for a later
        // close.
        registry.addCloseable(AutoCloseable { closed += "late" })
        assertEquals(listOf("a", "late"), closed)
    }

    @Test
    fun closeQuietlyWrapsAFailureAndIgnoresNull() {
        CloseableRegistry.closeQuietly(null)
        val e = assertThrows(RuntimeException::class.java) {
            CloseableRegistry.closeQuietly(AutoCloseable { throw java.io.IOException("io") })
        }
        assertEquals("io", e.cause?.message)
    }
}
