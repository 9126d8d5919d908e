// Stand-in for the mediation SDK's logger logging.DebugLog (not available here).
package logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(source: Any, message: String, level: Int) {
        Log.println(level, "CAS.AI", source.javaClass.simpleName + ": " + message)
    }

    @JvmStatic
    fun isLogEnabled(source: Any, level: Int): Boolean = true
}
