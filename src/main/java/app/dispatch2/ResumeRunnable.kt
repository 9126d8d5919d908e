/*
 * Lets a coroutine wait on a Handler; running it a second time throws IllegalStateException, since
 * a continuation resumes only once.
 */
package app.dispatch2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Posted to a handler after a delay; resumes the waiting [continuation] when it runs. */
class ResumeRunnable(private val continuation: Continuation<Unit>) : Runnable {
    override fun run() = continuation.resume(Unit)
}
