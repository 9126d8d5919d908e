// Stand-in for the mediation SDK's logger logging.Logger (not available here).
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String, level: Int) {
        Log.println(level, tag, message)
    }
}
