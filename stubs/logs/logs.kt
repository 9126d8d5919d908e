// Stand-in for the mediation SDK's tagged logging helpers in package logs (not available here).
package logs

import android.util.Log
import com.velvovik.internal.services.Services
import logging.Logger

interface LogTag {
    val logTag: String
}

fun LogTag.isLoggable(level: Int): Boolean = Services.isDebugEnabled() || level >= Log.INFO

fun LogTag.log(message: String, level: Int) {
    if (isLoggable(level)) Logger.log(logTag, message, level)
}
