/*
 * Receives a finished request's outcome; the error and the body may each be null.
 */
package app.tasks

import java.io.IOException

/** Receives the response code, the error (if any) and the body of a finished request. */
interface RequestCallback {
    fun onResult(code: Int, error: IOException?, body: ByteArray?)
}
