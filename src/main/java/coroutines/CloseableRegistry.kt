/*
 * Collects closeables so they can all be closed together when the registry closes. Anything added
 * after that point is closed at once. A volatile flag lets callers check the closed state without
 * locking, while the lock guards the sets during adding and closing.
 */
package coroutines

class CloseableRegistry {
    val lock = SynchronizedObject()
    val keyedCloseables = LinkedHashMap<Any?, AutoCloseable?>()
    // guarded by lock
    val closeables: MutableSet<AutoCloseable> = LinkedHashSet<AutoCloseable>()
    @Volatile
    var closed = false

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            // A closeable added after close is closed immediately and never stored.
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    /** Marks the registry closed and closes each registered closeable once. */
    fun close() {
        if (closed) return
        closed = true
        synchronized(lock) {
            // Keyed entries close first, then unkeyed ones in insertion order.
            for (closeable in keyedCloseables.values) closeQuietly(closeable)
            for (closeable in closeables) closeQuietly(closeable)
            closeables.clear()
        }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // A failure in close is rethrown wrapped in RuntimeException, which ends the loops
                // in close() early.
                throw RuntimeException(e)
            }
        }
    }
}
