/*
 * Lets a coroutine scope be closed like a resource, where closing cancels the job in its context.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ScopeCloser(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close(): Unit = coroutineContext.cancel(null)
}
