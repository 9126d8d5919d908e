/*
 * The tag is the source's simple class name, or NSLog for a null source; level is one of Log's
 * priority constants.
 */
package app.logging

import android.util.Log

/** Writes a log line for a source at an android.util.Log level. */
object NSLog {
    fun log(source: Any?, message: String, level: Int) {
        Log.println(level, source?.javaClass?.simpleName ?: "NSLog", message)
    }
}
